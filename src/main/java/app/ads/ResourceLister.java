/*
 * Runs one content-resolver query over the external images or videos collection and turns each row
 * into a SelectMediaEntity whose uri is built from the row's id. All the work happens in
 * loadResources, which keeps no state.
 */
package app.ads;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the media store's pictures (kind 1) or videos (kind 2), newest first; null when the media
 * store cannot be read.
 */
public final class ResourceLister {

    public static List<SelectMediaEntity> loadResources(Context context, int kind) {
        // Any kind other than 1 counts as video, so 2, 0 or 5 all query the videos collection.
        boolean video = kind != 1;
        Uri base = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        List<SelectMediaEntity> resources = new ArrayList<>();
        // try-with-resources closes the cursor when the block exits, including on the early null
        // return.
        try (Cursor cursor = context.getContentResolver().query(base, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return null;
            }
            while (cursor.moveToNext()) {
                // Column 0 is _ID, so a row with id 42 yields the collection's uri with /42
                // appended.
                String uri = ContentUris.withAppendedId(base, cursor.getLong(0)).toString();
                resources.add(new SelectMediaEntity(cursor.getString(1), uri, cursor.getString(2), cursor.getLong(3),
                        video ? cursor.getLong(4) : 0));
            }
        }
        return resources;
    }
}
