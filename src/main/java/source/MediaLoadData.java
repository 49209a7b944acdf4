package source;

// Describes the media data a load or format event concerns.
public final class MediaLoadData {
}
