/*
 * Loads ad error records for a given number of recent days and passes them to the ad errors
 * fragment. getAdErrorsByLastDays starts the use case with a subscriber, and that subscriber's
 * onNext hands the grouped map to the fragment. onPause calls the use case's unSubscribe.
 */
package news.briefly.debug_console.presentation.presenters;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.data.entity.AdError;
import news.briefly.debug_console.domain.interactor.AdErrorUseCase;
import news.briefly.debug_console.domain.interactor.BaseSubscriber;
import news.briefly.debug_console.presentation.ui.fragments.DebugConsoleAdErrorsFragment;

public class AdErrorsPresenter {

    private AdErrorUseCase useCase;

    private DebugConsoleAdErrorsFragment view;

    public AdErrorsPresenter(DebugConsoleAdErrorsFragment view) {
        useCase = new AdErrorUseCase();
        this.view = view;
    }

    public void getAdErrorsByLastDays(int days) {
        // The context is read from the fragment at call time, and a support fragment that is not
        // attached returns null here.
        useCase.getAdErrorsLogsByLastDays(view.getContext(), days, new GetAdErrorsByLastDaysSubscriber());
    }

    public void onPause() {
        useCase.unSubscribe();
    }

    private class GetAdErrorsByLastDaysSubscriber extends BaseSubscriber<LinkedHashMap<String, List<AdError>>> {
        @Override
        public void onNext(LinkedHashMap<String, List<AdError>> adErrorsMap) {
            view.initAdErrorsAdapter(adErrorsMap);
        }

        @Override
        public void onError(Throwable e) {
            // The base subscriber's error handling runs first, and then the trace is also printed.
            super.onError(e);
            e.printStackTrace();
        }
    }


}
