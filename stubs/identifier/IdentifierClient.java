// Stand-in for the OAID SDK's identifier client: a plain stand-in (does nothing, no network);
// it keeps the per-id request counters that the statistics task writes out and resets.
package identifier;

import android.content.Context;

public class IdentifierClient {
    public static int oaidRequests, oaidHits, oaidMisses, oaidErrors;
    public static int vaidRequests, vaidHits, vaidMisses, vaidErrors;
    public static int aaidRequests, aaidHits, aaidMisses, aaidErrors;
    /** The client whose context writes the statistics; the latest one built. */
    public static IdentifierClient providerClient;
    public final Context context;

    public IdentifierClient(Context context) {
        this.context = context;
        providerClient = this;
    }

    /** One id's counters for the statistics row: "package;requests;hits;misses;errors". */
    public static String buildStatistics(IdentifierClient client, int requests, int hits, int misses, int errors) {
        return client.context.getPackageName() + ";" + requests + ";" + hits + ";" + misses + ";" + errors;
    }
}
