/*
 * Inspects media files for audio and extracts their audio into a separate MP4. hasAudioTrack opens
 * a path with MediaExtractor and checks each track format through getMime and isAudioFormat.
 * concatAudioTracks uses mp4parser to join the sound tracks of an MP4 into one output file. The
 * other static methods return fixed values and keep no state.
 */
package app.call;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.blankj.utilcode.util.FileUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AudioTrackUtils {

    public static final String token = "dqk0";

    public static String getMime(MediaFormat format) {
        return format.getString(MediaFormat.KEY_MIME);
    }

    public static boolean isAudioFormat(MediaFormat format) {
        // Only the top-level type is compared, so any audio subtype such as audio/mp4a-latm or
        // audio/raw counts as audio.
        return getMime(format).startsWith("audio/");
    }

    public static boolean hasAudioTrack(String inputFile) {
        MediaExtractor extractor = null;
        boolean hasAudio = false;
        try {
            extractor = new MediaExtractor();
            // An unreadable path throws IOException here, and any later failure is caught below,
            // so hasAudio stays false in those cases.
            extractor.setDataSource(inputFile);
            int nTracks = extractor.getTrackCount();
            for (int i = 0; i < nTracks; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (isAudioFormat(format)) {
                    hasAudio = true;
                    // One audio track is enough to answer, so scanning stops at the first match.
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // Any other failure is treated as having no audio track.
        } finally {
            // The null check covers a failure inside the MediaExtractor constructor; otherwise the
            // extractor is released whether or not reading succeeded.
            if (extractor != null) {
                extractor.release();
            }
        }
        return hasAudio;
    }

    public static boolean concatAudioTracks(String inputVideo, String outputAudio) {
        try {
            boolean existsFile = FileUtils.createOrExistsFile(outputAudio);
            // An existing non-empty output is kept as it is and reported as success without
            // opening the input, so an earlier result is reused rather than rebuilt.
            if (existsFile && FileUtils.getLength(outputAudio) > 0) {
                return true;
            }
            List<Track> audios = new ArrayList<>();
            Movie mMovie = MovieCreator.build(inputVideo);
            List<Track> tracks = mMovie.getTracks();
            for (Track track : tracks) {
                String handler = track.getHandler();
                // "soun" is the MP4 handler type of sound tracks, so video and other tracks are
                // left out.
                if (handler.equals("soun")) {
                    audios.add(track);
                }
            }
            Movie outputMovie = new Movie();
            // With no sound tracks the movie stays empty, yet an MP4 with no tracks is still
            // written and true is returned.
            if (audios.size() > 0) {
                Track[] audioTracks = new Track[audios.size()];
                audios.toArray(audioTracks);
                // AppendTrack plays the collected tracks one after another in file order, giving a
                // single continuous audio track.
                outputMovie.addTrack(new AppendTrack(audioTracks));
            }
            Container container = new DefaultMp4Builder().build(outputMovie);
            FileOutputStream fos = new FileOutputStream(outputAudio);
            try {
                container.writeContainer(fos.getChannel());
            } finally {
                // Closing in finally releases the file even if writing throws; that exception then
                // reaches the catch below and the method returns false.
                fos.close();
            }
            return true;
        } catch (Exception e) {
            String errmsg = "ex--->Message" + e.getMessage();
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the same constant whatever its arguments; the methods below likewise return fixed
     * values without reading input or state.
     */
    public static int computeCode(double earlyResult, double mediumResult, String token, double laterResult) {
        return -987946894;
    }

    public static float trackValue(String field, boolean isAdded) {
        return 0.26092798f;
    }

    public static boolean isReady(String text) {
        return true;
    }

    public static int getCode() {
        return 678767681;
    }

    public static String getLabel() {
        return "bfjfe";
    }
}
