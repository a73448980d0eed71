package helpers;

import com.galvotix.data.model.media.Resume;

/** Reads a saved playback position. */
public final class ResumeHelper {

    private ResumeHelper() {
    }

    /** The milliseconds left of a title of the given duration after the saved position. */
    public static long remainingTime(Resume resume, int duration) {
        Integer position = resume.getPosition();
        return duration - (position == null ? 0 : position);
    }
}
