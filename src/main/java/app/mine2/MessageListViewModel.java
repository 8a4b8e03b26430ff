/*
 * Loads pages of messages and reports notice reads through two public LiveData fields. Each method
 * passes a request to the base class's request helper along with a success consumer and an error
 * handler. Both paths post a BaseResponse, so observers get a value whether the server refused the
 * call or the call itself failed.
 */
package app.mine2;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.MyMessageListData;
import com.pririrex.ydl.page.mine.data.NoticeIdList;

import app.network.ApiClient;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import app.base.BaseViewModel;

public class MessageListViewModel extends BaseViewModel {

    public final MutableLiveData<BaseResponse<MyMessageListData>> messageList = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<Objects>> readResult = new MutableLiveData<>();

    public void loadMessages(int page, int type) {
        // The page number is turned into a string, the page size is fixed at "10", and type is
        // passed through unchanged.
        request(ApiClient.getInstance().getUserApi().getMessageList("" + page, "10", type),
                new Consumer<BaseResponse<MyMessageListData>>() {
                    @Override
                    public void accept(BaseResponse<MyMessageListData> myMessageListDataBaseResponse) throws Exception {
                        if (myMessageListDataBaseResponse.isSuccess()) {
                            messageList.postValue(BaseResponse.success(myMessageListDataBaseResponse.getData()));
                        } else {
                            // A server-side failure keeps the response code as well as the
                            // message, while the transport error path in onMessageError has only
                            // the exception's message.
                            messageList.postValue(BaseResponse.error(myMessageListDataBaseResponse.getMessage()
                                    , myMessageListDataBaseResponse.getCode()));
                        }
                    }
                },
                this::onMessageError);
    }

    public void markNoticesRead(List<Integer> noticeIds) {
        NoticeIdList idList = new NoticeIdList();
        idList.setNoticeIdList(noticeIds);
        // Results land in readResult: success forwards the response data, and a failure keeps both
        // the message and the code.
        request(ApiClient.getInstance().getUserApi().readNotice(),
                new Consumer<BaseResponse<Objects>>() {
                    @Override
                    public void accept(BaseResponse<Objects> Response) throws Exception {
                        if (Response.isSuccess()) {
                            readResult.postValue(BaseResponse.success(Response.getData()));
                        } else {
                            readResult.postValue(BaseResponse.error(Response.getMessage()
                                    , Response.getCode()));
                        }
                    }
                },
                this::onReadError);
    }

    private void onMessageError(Throwable e) throws Exception {
        // getMessage can be null for some throwables, and in that case the posted error carries a
        // null message.
        messageList.postValue(BaseResponse.error(e.getMessage()));
    }

    private void onReadError(Throwable e) throws Exception {
        readResult.postValue(BaseResponse.error(e.getMessage()));
    }
}
