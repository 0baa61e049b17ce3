/*
 * Click handler for the grant overlay's buttons, chosen by an action code: 1 posts
 * GrantOverlayAction(2) to the view model, 2 finishes the hosting activity, and any other code
 * does nothing. Both handled codes require the binding's view model to be set.
 */
package app.ui.clicks;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.databinding.GrantOverlayBinding;
import app.databinding.GrantOverlayBindingImpl;
import app.ui.grant.GrantOverlayAction;
import app.ui.grant.GrantViewModel;

/**
 * Listener used to handle the action click.
 *
 * 操作按钮
 */
public final class ActionClickListener implements View.OnClickListener {

  /**
   * Must be a GrantOverlayBindingImpl, because onClick casts it on every click and reads its view
   * model.
   */
  public final ActionHost listener;
  public final int action;

  public ActionClickListener(ActionHost listener, int action) {
    this.listener = listener;
    this.action = action;
  }

  @Override
  public void onClick(View view) {
    GrantOverlayBinding binding = (GrantOverlayBindingImpl) this.listener;
    if (action != 1) {
      if (action == 2) {
        GrantViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
          // close the activity hosting the clicked view
          Context context = view.getContext();
          Activity activity;
          // Finishing works only when the view's context is itself an Activity; a wrapping context
          // leaves activity null and nothing happens.
          if (context instanceof Activity) {
            activity = (Activity) context;
          } else {
            activity = null;
          }
          if (activity != null) {
            activity.finish();
          }
        }
      }
    } else {
      GrantViewModel viewModel = binding.mViewModel;
      if (viewModel != null) {
        viewModel.actions.postValue(new GrantOverlayAction(2));
      }
    }
  }

  /**
   * Marker interface with no methods; it only types the host passed to the constructor.
   */
  public interface ActionHost {
  }
}
