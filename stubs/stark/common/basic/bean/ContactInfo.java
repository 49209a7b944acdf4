// Stand-in for the maker's contact bean (stark.common.basic.bean.ContactInfo): one name and phone
// number from the contacts provider.
package stark.common.basic.bean;

public class ContactInfo {
    private final String name;
    private final String phone;

    public ContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
