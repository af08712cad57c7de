package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * Stand-in for the YouTube extractor library (at.huber.youtubeExtractor, not served here). The
 * real one reads a video's stream urls from YouTube, which can't be reached from here, so every
 * extraction ends as a failed one does: with no streams, reported on the main thread.
 */
public abstract class YouTubeExtractor {

    public YouTubeExtractor(Context context) {
    }

    public void extract(String youtubeLink) {
        // The link is ignored here, unlike the real extractor, which fetches that video's streams.
        new Handler(Looper.getMainLooper()).post(() -> onExtractionComplete(null, null));
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
