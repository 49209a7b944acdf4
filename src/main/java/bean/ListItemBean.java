package bean;

/**
 * One row of the contacts, pictures or videos picker (also imported as model.ListItemBean and
 * media.ListItemBean). path is the picture's or video's uri, description the contact's phone, date
 * the video's duration text; kind (3 contact, 1 picture, 2 video) and order are not read.
 */
public class ListItemBean {
    public String path;
    public String name;
    public String date;
    public String description;
    public long size;
    public boolean selected;

    public ListItemBean(String path, String name, String date, int kind, String description, long size, long order) {
        this.path = path;
        this.name = name;
        this.date = date;
        this.description = description;
        this.size = size;
    }
}
