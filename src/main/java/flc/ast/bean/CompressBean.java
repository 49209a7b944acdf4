/*
 * Mutable value object that describes one compressed file through five String fields: path, name,
 * creation time, size and play time. The constructor sets all five at once, each setter replaces
 * one later, and toString prints them in constructor order. Size and times are kept as text, so
 * any formatting or units are fixed by whoever builds the bean.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class CompressBean extends SelBean {

    private String compressPath;
    private String compressName;
    private String compressCreateTime;
    private String compressSize;
    private String compressPlayTime;

    /**
     * Each argument is stored exactly as given, with no check or parsing, and null is accepted.
     * All five parameters are Strings, so passing two of them in the wrong order still compiles.
     */
    public CompressBean(String compressPath, String compressName, String compressCreateTime, String compressSize, String compressPlayTime) {
        this.compressPath = compressPath;
        this.compressName = compressName;
        this.compressCreateTime = compressCreateTime;
        this.compressSize = compressSize;
        this.compressPlayTime = compressPlayTime;
    }

    public String getCompressCreateTime() {
        return compressCreateTime;
    }

    public String getCompressName() {
        return compressName;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCompressPlayTime() {
        return compressPlayTime;
    }

    public String getCompressSize() {
        return compressSize;
    }

    /**
     * Each setter only assigns its field and calls nothing else. This class therefore tells no
     * list that is already showing the bean about the change.
     */
    public void setCompressCreateTime(String compressCreateTime) {
        this.compressCreateTime = compressCreateTime;
    }

    public void setCompressName(String compressName) {
        this.compressName = compressName;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCompressPlayTime(String compressPlayTime) {
        this.compressPlayTime = compressPlayTime;
    }

    public void setCompressSize(String compressSize) {
        this.compressSize = compressSize;
    }

    /**
     * The text is built by plain concatenation, so a null field prints as null. For example, with
     * compressPath null and compressName "a.mp4" the output begins
     * CompressBean{compressPath='null', compressName='a.mp4'.
     */
    @Override
    public String toString() {
        return "CompressBean{" +
                "compressPath='" + compressPath + '\'' +
                ", compressName='" + compressName + '\'' +
                ", compressCreateTime='" + compressCreateTime + '\'' +
                ", compressSize='" + compressSize + '\'' +
                ", compressPlayTime='" + compressPlayTime + '\'' +
                '}';
    }
}
