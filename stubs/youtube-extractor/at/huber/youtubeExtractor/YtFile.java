package at.huber.youtubeExtractor;

/**
 * Stand-in for the YouTube extractor's YtFile (see YouTubeExtractor): one stream of a video.
 */
public class YtFile {
    private String url;

    public String getUrl() {
        // Nothing sets url, so this always returns null, unlike the real YtFile.
        return url;
    }
}
