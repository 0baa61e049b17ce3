/*
 * Ad listener for the home list. When an ad fails to load, it logs the failure and, if the list
 * adapter already holds items, removes the view model's adItem from pageList. It then posts a
 * fresh copy of pageList to pagesLiveData.
 */
package app.ui.home;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.privaria.prompter.ui.home.HomeFragment;

import app.prompter.main.PrompterViewModel;
import app.databinding.RecyclerBinding;
import app.word.WordBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HomeAdListener extends AdListener {
    public final HomeFragment fragment;

    public HomeAdListener(HomeFragment homeFragment) {
        super();
        this.fragment = homeFragment;
    }

    // When the ad fails to load, drop its entry from the list and publish the list again
    @Override
    public void onAdFailedToLoad(LoadAdError mVar) {
        Intrinsics.checkNotNullParameter(mVar, "p0");
        Log.d(this.fragment.TAG, "method->onAdFailedToLoad");
        RecyclerBinding recyclerBinding = this.fragment.binding;
        // binding must already be set when this runs; a null binding throws as an uninitialized
        // mBinding property.
        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView.Adapter adapter = recyclerBinding.recyclerView.getAdapter();
        // A missing adapter counts as zero items, so nothing is removed or posted before the list
        // has content.
        if ((adapter == null ? 0 : adapter.getItemCount()) > 0) {
            PrompterViewModel viewModel = this.fragment.getViewModel();
            viewModel.pageList.remove(viewModel.adItem);
            // A new list is posted rather than pageList itself, so observers receive a different
            // instance each time. postValue lets this callback run off the main thread.
            ArrayList<WordBean> arrayList = new ArrayList<>();
            arrayList.addAll(viewModel.pageList);
            viewModel.pagesLiveData.postValue(arrayList);
        }
    }
}
