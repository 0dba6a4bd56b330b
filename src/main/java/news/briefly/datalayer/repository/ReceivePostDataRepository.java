package news.briefly.datalayer.repository;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.repository.datasource.post.receive.ReceivePostStoreFactory;
import news.briefly.domainlayer.repository.ReceivePostRepository;
import news.briefly.presentationlayer.additional.Utils;

import rx.Observable;
import rx.functions.Func1;

@SuppressWarnings("all")
@Singleton
public class ReceivePostDataRepository implements ReceivePostRepository {

    /**
     * Keeps the reference for creating all the post data sources
     */
    public final ReceivePostStoreFactory postStoreFactory;
    private final StorIOSQLite storIOSQLite;
    private final Context context;

    /**
     * @param postStoreFactory Param, for injection
     */
    @Inject
    public ReceivePostDataRepository(ReceivePostStoreFactory postStoreFactory,
                                     @NonNull StorIOSQLite storIOSQLite,
                                     Context context) {
        this.postStoreFactory = postStoreFactory;
        this.storIOSQLite = storIOSQLite;
        this.context = context;
    }

    /**
     * @param offsetId offset passed to the data stores
     * @return Observable with the posts from the network, falling back to the cached posts on error
     */
    @Override
    public Observable<List<PostEntity>> getPostList(long offsetId) {
        // Network first. Any error from the REST store is logged and replaced by the local list
        // for the same offset, so callers see an error only if the local read also fails.
        return postStoreFactory.receiveRestData().
                postEntityList(offsetId).
                onErrorResumeNext(throwable -> {
                    throwable.printStackTrace();
                    return postStoreFactory.receiveLocalData().postEntityList(offsetId);
                });
    }

    /**
     * @param postId id of the post; it is read from the cache, and from the network when it is not
     *               cached or the cache read fails
     * @return Observable with the post data
     */
    @Override
    public Observable<PostEntity> getPostSingle(long postId) {

        // The cached post is read first (once: the REST result is written back to the table, which
        // would emit again), with REST as the fallback on error. A post that is not cached (null)
        // is requested from REST.
        return postStoreFactory.receiveLocalData().postEntitySingle(postId).take(1).
                onErrorResumeNext(throwable -> postStoreFactory.receiveRestData().postEntitySingle(postId)).
                flatMap(new Func1<PostEntity, Observable<PostEntity>>() {
                    @Override
                    public Observable<PostEntity> call(PostEntity postEntity) {
                        return postEntity != null ? Observable.just(postEntity)
                                : postStoreFactory.receiveRestData().postEntitySingle(postId);
                    }
                });
    }

    /**
     * @param prevPost the post to search from
     * @return the first older post with gallery type, or null if there is none
     */
    @Override
    public Observable<PostEntity> getNextGallery(PostEntity prevPost) {
        // Scans the local list for offset 0 in the order it is stored. The first match wins, so
        // that order decides which older gallery is returned.
        return postStoreFactory.receiveLocalData().postEntityList(0).map(postEntities -> {
            for (PostEntity postEntity : postEntities) {
                if (postEntity.getPostType() == PostEntity.POST_TYPE_GALLERY &&
                        Utils.getDate(prevPost.getModifyDate()).getTime() > Utils.getDate(postEntity.getModifyDate()).getTime()) {
                    // Reached only for a gallery with a modify date strictly earlier than prevPost.
                    // An equal date does not match.
                    return postEntity;
                }
            }
            // Null is emitted as the item when nothing matches, so subscribers must handle a null
            // post.
            return null;
        });
    }

}
