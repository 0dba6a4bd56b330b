/*
 * Host-screen contract for progress indicator, keyboard hiding and user messages.
 */
package news.briefly.presentationlayer.core.activity;

public interface BaseActivityView {
    void showProgress();

    void hideProgress();

    void hideKeyboard();

    void showMessage(String string);
}
