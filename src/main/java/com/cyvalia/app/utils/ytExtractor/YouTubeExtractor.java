/*
 * Fetches a video's streams off the caller's thread: each call starts a new thread that loads the
 * page for the URL and passes the video streams, or the failure, to the callback, which therefore
 * runs on that worker thread.
 */
package com.cyvalia.app.utils.ytExtractor;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.services.youtube.YoutubeService;
import org.schabi.newpipe.extractor.stream.StreamExtractor;
import org.schabi.newpipe.extractor.stream.VideoStream;

public class YouTubeExtractor {

    public static void getVideoInfo(final String url, final VideoInfoCallback callback) {
        new Thread(() -> {
            ExtensionsKt.initNewPipe();
            YoutubeService youtubeService = ServiceList.YouTube;
            try {
                StreamExtractor extractor = youtubeService.getStreamExtractor(url);
                // The page must be fetched before the streams can be read from the extractor.
                extractor.fetchPage();
                List<VideoStream> streamItems = extractor.getVideoStreams();
                callback.onVideoUrlReceived(streamItems);
            } catch (ExtractionException | IOException e) {
                // Only extraction and I/O failures are logged here and passed to onError.
                Log.e("YouTubeExtractor", "Error fetching video info", e);
                callback.onError(e);
            }
        }).start();
    }
}
