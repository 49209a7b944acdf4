package loader;

import java.io.IOException;

// A unit of work a Loader runs.
public interface Loadable {
    void load() throws IOException;
}
