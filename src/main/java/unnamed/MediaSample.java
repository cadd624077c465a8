package unnamed;

public interface MediaSample {
    FrameInfo getFrame();

    long getDurationMs();

    float getRatio();
}
