/*
 * Gives presenters a Context from whatever view implements this.
 */
package news.briefly.presentationlayer.core.fragment;

import android.content.Context;

public interface BaseView {
    Context context();


}
