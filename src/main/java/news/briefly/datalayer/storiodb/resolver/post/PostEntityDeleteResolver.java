/*
 * Tells StorIO how to delete a PostEntity: exactly the PostTable row whose id matches the object's
 * id.
 */
package news.briefly.datalayer.storiodb.resolver.post;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

import news.briefly.datalayer.entity.PostEntity;

public class PostEntityDeleteResolver extends DefaultDeleteResolver<PostEntity> {

    @NonNull
    @Override
    protected DeleteQuery mapToDeleteQuery(@NonNull PostEntity object) {
        // Only the id is read, so a stale or partly filled copy of a post still deletes the stored
        // row; the id is passed as a bound argument.
        return DeleteQuery.builder()
                .table("PostTable")
                .where("id = ?")
                .whereArgs(object.getId())
                .build();
    }
}
