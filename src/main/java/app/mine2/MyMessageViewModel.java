/*
 * Loads the user's message data into messageData: loading first, then a success with the data, an
 * error with the server's message and code, or, when the request itself fails, an error with only
 * the exception message.
 */
package app.mine2;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.MyMessageData;

import app.network.ApiClient;

import io.reactivex.functions.Consumer;

import app.base.BaseViewModel;

public class MyMessageViewModel extends BaseViewModel {

    public final MutableLiveData<BaseResponse<MyMessageData>> messageData = new MutableLiveData<>();

    public void loadMessage() {
        // Posted rather than set, so if the reply is posted before this value is dispatched,
        // observers see only the reply.
        messageData.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getUserApi().getMessageData(),
                new Consumer<BaseResponse<MyMessageData>>() {
                    @Override
                    public void accept(BaseResponse<MyMessageData> myMessageDataBaseResponse) throws Exception {
                        if (myMessageDataBaseResponse.isSuccess()) {
                            messageData.postValue(BaseResponse.success(myMessageDataBaseResponse.getData()));
                        } else {
                            messageData.postValue(BaseResponse.error(myMessageDataBaseResponse.getMessage()
                                    , myMessageDataBaseResponse.getCode()));
                        }
                    }
                },
                this::onMessageError);
    }

    private void onMessageError(Throwable e) throws Exception {
        // The exception message goes in as it is, possibly null, and no code is attached.
        messageData.postValue(BaseResponse.error(e.getMessage()));
    }
}
