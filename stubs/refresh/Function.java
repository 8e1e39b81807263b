// Stand-in for io.reactivex.functions.Action under the name refresh.Function (the social media screen's callback wrapper runs it).
package refresh;

public interface Function extends io.reactivex.functions.Action {
}
