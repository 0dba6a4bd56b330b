/*
 * Loads deferred link records for a given number of recent days and passes them to the deferred
 * links fragment. getDefferedLinksByLastDays starts the use case with the fragment's context and a
 * subscriber whose onNext hands the grouped map to the fragment. onPause calls the use case's
 * unSubscribe.
 */
package news.briefly.debug_console.presentation.presenters;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.data.entity.DefferedLink;
import news.briefly.debug_console.domain.interactor.BaseSubscriber;
import news.briefly.debug_console.domain.interactor.DefferedLinkUseCase;
import news.briefly.debug_console.presentation.ui.fragments.DebugConsoleDefferedLinksFragment;

public class DefferedLinkPresenter {

    private DefferedLinkUseCase useCase;

    private DebugConsoleDefferedLinksFragment view;

    public DefferedLinkPresenter(DebugConsoleDefferedLinksFragment view) {
        useCase = new DefferedLinkUseCase();
        this.view = view;
    }

    public void getDefferedLinksByLastDays(int days) {
        // days is passed on as given, with no range check in this class.
        useCase.getDefferedLinksByLastDays(view.getContext(), days, new GetDefferedLinksByLastDaysSubscriber());
    }

    public void onPause() {
        useCase.unSubscribe();
    }

    /**
     * Only onNext is overridden, so errors get the base subscriber's handling.
     */
    private class GetDefferedLinksByLastDaysSubscriber extends BaseSubscriber<LinkedHashMap<String, List<DefferedLink>>> {
        @Override
        public void onNext(LinkedHashMap<String, List<DefferedLink>> defferedLinkMap) {
            view.initDefferedLinksAdapter(defferedLinkMap);
        }
    }

}
