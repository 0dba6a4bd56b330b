/*
 * Loads advert id records and passes them to the advert ids fragment as lists grouped under string
 * keys. getAdvertsIds starts the use case with the fragment's context and a subscriber, and
 * onPause calls the use case's unSubscribe.
 */
package news.briefly.debug_console.presentation.presenters;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.data.entity.AdvertId;
import news.briefly.debug_console.domain.interactor.AdvertIdUseCase;
import news.briefly.debug_console.domain.interactor.BaseSubscriber;
import news.briefly.debug_console.presentation.ui.fragments.DebugConsoleAdvertIdsFragment;

public class AdvertIdPresenter {

    private AdvertIdUseCase useCase;

    private DebugConsoleAdvertIdsFragment view;

    public AdvertIdPresenter(DebugConsoleAdvertIdsFragment view) {
        useCase = new AdvertIdUseCase();
        this.view = view;
    }

    public void getAdvertsIds() {
        useCase.getAdvertIds(view.getContext(), new GetAdvertsIdsSubscriber());
    }

    public void onPause() {
        useCase.unSubscribe();
    }

    /**
     * Only onNext is overridden, so errors get the base subscriber's handling.
     */
    private class GetAdvertsIdsSubscriber extends BaseSubscriber<LinkedHashMap<String, List<AdvertId>>> {
        @Override
        public void onNext(LinkedHashMap<String, List<AdvertId>> adverts) {
            // The fragment builds its list adapter from this map.
            view.initAdvertIdsAdapter(adverts);
        }
    }


}
