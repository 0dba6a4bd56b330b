/*
 * Single-method callback that receives the URL string of a read-full-text click.
 */
package news.briefly.presentationlayer.additional.listeners;

public interface ReadFullTextClickListener {
    void onReadFullTextClick(String url);
}
