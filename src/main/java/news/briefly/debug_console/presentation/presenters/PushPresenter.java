/*
 * Loads push log records for a given number of recent days and passes them to the push fragment.
 * getPushesByLastDays starts the use case with the fragment's context and a subscriber whose
 * onNext hands the grouped map to the fragment for its adapter. onPause calls the use case's
 * unSubscribe.
 */
package news.briefly.debug_console.presentation.presenters;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.data.entity.Push;
import news.briefly.debug_console.domain.interactor.BaseSubscriber;
import news.briefly.debug_console.domain.interactor.PushLogUseCase;
import news.briefly.debug_console.presentation.ui.fragments.DebugConsolePushFragment;

public class PushPresenter {

    private PushLogUseCase useCase;

    private DebugConsolePushFragment view;

    public PushPresenter(DebugConsolePushFragment view) {
        useCase = new PushLogUseCase();
        this.view = view;
    }

    public void getPushesByLastDays(int days) {
        // The context comes from the fragment at call time, and days is passed on unchecked.
        useCase.getPushesByLastDays(view.getContext(), days, new GetPushesByLastDaysSubscriber());
    }

    public void onPause() {
        useCase.unSubscribe();
    }

    private class GetPushesByLastDaysSubscriber extends BaseSubscriber<LinkedHashMap<String, List<Push>>> {
        @Override
        public void onNext(LinkedHashMap<String, List<Push>> pushesMap) {
            view.initPushLogsAdapter(pushesMap);
        }

        @Override
        public void onError(Throwable e) {
            // The base subscriber's error handling runs first, and then the trace is also printed.
            super.onError(e);
            e.printStackTrace();
        }
    }
}
