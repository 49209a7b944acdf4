package timeline;

// A source whose timeline is looked up by playback position (see TaskWrapper type 9).
public interface TimelineSource {
}
