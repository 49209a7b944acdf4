package drm;

// Marks a receiver of drm session events.
public interface Callback {
}
