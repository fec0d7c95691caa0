/*
 * Receives a lookup's result: its video streams, or the exception that stopped it.
 */
package com.cyvalia.app.utils.ytExtractor;

import java.util.List;

import org.schabi.newpipe.extractor.stream.VideoStream;

public interface VideoInfoCallback {
    void onVideoUrlReceived(List<VideoStream> streamItems);
    void onError(Exception e);
}
