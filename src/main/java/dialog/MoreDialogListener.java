package dialog;

/**
 * What MoreDialog's rows do with a compressed item: save it to the album, delete it (file and
 * row), rename it. The fourth row, cancel, only closes the dialog.
 */
public interface MoreDialogListener {
    void saveFile();

    void deleteCompressed();

    void updateItem();
}
