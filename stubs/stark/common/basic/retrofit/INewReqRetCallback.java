// Stand-in for the maker's request-result callback (stark.common.basic.retrofit.INewReqRetCallback):
// a result code, a message and the data (null on failure).
package stark.common.basic.retrofit;

public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, T data);
}
