// Replaces the image slider library's indicator (R8 name c.g.a.a.e.b.b_2); only its click listener
// type is used.
package c.g.a.a.e.b;

public class b_2 {

    // The app's listener implements nothing, so there is nothing to call.
    public interface a_2 {
    }
}
