package at.huber.youtubeExtractor;

/**
 * Stand-in for the YouTube extractor's VideoMeta (see YouTubeExtractor): a video's details, of
 * which the app reads none.
 */
public class VideoMeta {
}
