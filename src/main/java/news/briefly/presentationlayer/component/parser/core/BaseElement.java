package news.briefly.presentationlayer.component.parser.core;

import android.view.View;

/**
 * One element of an article. Subclasses read their JSON node and build its View.
 */
public abstract class BaseElement implements ContentArticles {

    private final ElementType elementType;
    private String tag;

    public BaseElement(ElementType elementType) {
        this.elementType = elementType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public abstract View getView();

    protected void onDestroy() {
    }
}
