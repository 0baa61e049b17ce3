/*
 * The list fragment binds the activity's PrompterViewModel to its layout and shows its words
 * through a ListAdapter. The view model's adItem entry becomes a native-ad row, and every other
 * entry becomes a note card. Binding the ad row starts a native ad load into that row's views.
 * Each note card gets listeners for edit, the more menu, float mode and page mode, and each
 * listener carries the card's word.
 */
package com.privaria.prompter.ui.home;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.privaria.prompter.R;

import app.databinding.NativeAdBaseBinding;
import app.databinding.NoteItemBaseBinding;
import app.databinding.RecyclerBinding;
import app.prompter.main.PrompterViewModel;
import app.ui.home.EditWordClickListener;
import app.ui.home.FloatModeClickListener;
import app.ui.home.HomeAdBinder;
import app.ui.home.HomeAdListener;
import app.ui.home.MoreMenuClickListener;
import app.ui.home.PageModeClickListener;
import app.ui.home.WordDiffCallbacks;
import app.word.WordBean;

/**
 * The word list of the main screen: one card per word, and the native ad in place of the
 * placeholder entry.
 */
public final class HomeFragment extends Fragment {
    /**
     * Row view types; getItemViewType picks AD_VIEW_TYPE only for the view model's adItem.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;
    public static final int AD_VIEW_TYPE = 1;
    public static final String NATIVE_AD_ID = "native";
    public final String TAG = "HomeFragment";
    public RecyclerBinding binding;
    public WordBean selectedWord;
    public AdLoader adLoader;
    /**
     * The ad row's binding from the latest load, replaced on each call to loadNativeAd.
     */
    public NativeAdBaseBinding nativeAdMainImageBinding;

    // The activity's view model, so the mode events reach MainActivity.
    public PrompterViewModel getViewModel() {
        // A new provider is made on every call, but for the same owner it returns the same stored
        // view model, so all callers share one instance.
        return new ViewModelProvider(i()).get(PrompterViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attach set to false; the returned root becomes the fragment's view.
        binding = (RecyclerBinding) ViewDataBinding.g(inflater, R.layout.progress_list, container, false, null);
        // With a lifecycle owner set, LiveData used in the layout's expressions updates the views
        // while the fragment is alive.
        binding.setLifecycleOwner(this);
        binding.recyclerView.setAdapter(new WordAdapter(this));
        binding.setViewModel(getViewModel());
        return binding.getRoot();
    }

    // Loads the native ad into the placeholder's views; HomeAdBinder shows it, HomeAdListener drops the
    // placeholder when it fails.
    public void loadNativeAd(NativeAdBaseBinding adBinding) {
        nativeAdMainImageBinding = adBinding;
        // A new loader is built on every call, so each bind of the ad row starts a fresh request.
        adLoader = new AdLoader.Builder(requireContext(), NATIVE_AD_ID)
                .forNativeAd(new HomeAdBinder(this, (ViewGroup) adBinding.getRoot()))
                .withAdListener(new HomeAdListener(this))
                .build();
        adLoader.loadAd();
    }

    public static final class WordAdapter extends ListAdapter<WordBean, BindingViewHolder> {
        public final HomeFragment fragment;

        public WordAdapter(HomeFragment fragment) {
            // The diff callback decides which rows changed when a new list is submitted.
            super(WordDiffCallbacks.diffCallback);
            this.fragment = fragment;
        }

        @Override
        public int getItemViewType(int position) {
            // The comparison is by reference, so only the adItem object itself gets the ad type;
            // an equal copy is shown as a note.
            return getItem(position) == fragment.getViewModel().adItem ? AD_VIEW_TYPE : DEFAULT_VIEW_TYPE;
        }

        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type chooses between the ad layout and the note layout.
            int layout = viewType == AD_VIEW_TYPE ? R.layout.native_ad_item : R.layout.note_item;
            return new BindingViewHolder(fragment, ViewDataBinding.g(LayoutInflater.from(parent.getContext()), layout, parent, false, null));
        }

        @Override
        public void onBindViewHolder(BindingViewHolder holder, int position) {
            holder.bind(getItem(position));
        }
    }

    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final HomeFragment fragment;
        public final ViewDataBinding binding;

        public BindingViewHolder(HomeFragment fragment, ViewDataBinding binding) {
            super(binding.getRoot());
            this.fragment = fragment;
            this.binding = binding;
        }

        public void bind(WordBean bean) {
            // Only the note layout yields a NoteItemBaseBinding, so any other binding here is the
            // ad row.
            if (!(binding instanceof NoteItemBaseBinding)) {
                fragment.loadNativeAd((NativeAdBaseBinding) binding);
                // The ad row gets no text or listeners; its views are filled by the ad load.
                return;
            }
            NoteItemBaseBinding item = (NoteItemBaseBinding) binding;
            item.tvTitle.setText(bean.title);
            item.tvContent.setText(bean.content);
            // createTime is taken as milliseconds since the epoch and formatted in the device's
            // time zone.
            item.tvTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", bean.createTime));
            // New listeners are set on every bind, so a recycled card always acts on the word it
            // currently shows.
            item.getRoot().setOnClickListener(new EditWordClickListener(fragment, bean));
            item.flMore.setOnClickListener(new MoreMenuClickListener(this, bean));
            item.lLFloat.setOnClickListener(new FloatModeClickListener(fragment, bean));
            item.lLBoard.setOnClickListener(new PageModeClickListener(fragment, bean));
        }
    }
}
