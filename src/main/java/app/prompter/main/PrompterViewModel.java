/*
 * View model holding the prompter's page list, a lazily opened Room database, an event flow of
 * mode-and-word pairs and an ad placeholder item; publish copies the page list into its LiveData.
 */
package app.prompter.main;

import com.privaria.prompter.PrompterApp;
import com.privaria.prompter.db.AppDatabase;

import app.word.WordBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PrompterViewModel extends ViewModel {
    // The database is opened lazily on first access.
    public final kotlin.Lazy<AppDatabase> database = kotlin.LazyKt.lazy(() -> (AppDatabase) Room.databaseBuilder(
            PrompterApp.getInstance(),
            AppDatabase.class, "PrompterDB").build());
    public final kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Pair<Mode, WordBean>> events;
    public final List<WordBean> pageList = new ArrayList<>();
    public final MutableLiveData<List<WordBean>> pagesLiveData = new MutableLiveData<>();
    public final WordBean adItem = new WordBean(String.valueOf(System.currentTimeMillis()), "ad", "ad", 0L);

    public PrompterViewModel() {
        // Replay 1 with no extra buffer and SUSPEND: a new collector receives the latest event,
        // and an emitter waits while a collector has not yet taken the previous one.
        events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    public static final void publish(PrompterViewModel viewModel) {
        // requireNonNull throws on a null model; a copy of the list is posted, so later edits to
        // pageList do not change the list that observers have already received.
        Objects.requireNonNull(viewModel);
        ArrayList<WordBean> res = new ArrayList<>();
        res.addAll(viewModel.pageList);
        viewModel.pagesLiveData.postValue(res);
    }

    public enum Mode {
        FloatMode,
        PageMode,
        IdleMode
    }
}
