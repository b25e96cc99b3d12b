// Stand-in for Google Mobile Ads: LoadAdError.
package c.d.b.a.a;

public class m {

    /**
     * Public fields here; the real class gives these through getCode() and getMessage().
     */
    public int code;
    public String message;

    public m(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError code " + code + ": " + message;
    }
}
