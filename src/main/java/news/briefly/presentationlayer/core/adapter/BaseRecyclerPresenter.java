/*
 * Holds one view reference for an adapter. The getter is nullable because the field stays null
 * until setAdapterView is called.
 */
package news.briefly.presentationlayer.core.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import news.briefly.presentationlayer.core.fragment.BaseView;

public class BaseRecyclerPresenter<V extends BaseView> {
    V adapterView; // GET and SET

    @Nullable
    public final V getAdapterView() {
        return adapterView;
    }

    public void setAdapterView(@NonNull final V InternalView) {
        this.adapterView = InternalView;
    }
}
