// Stand-in for the EpMedia editor's OnEditorListener: how an EpEditor job ends, and how far it is
// (0 to 1).
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
