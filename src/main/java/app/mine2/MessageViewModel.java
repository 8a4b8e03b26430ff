/*
 * Drives online customer-service messaging through the online customer API: paging the latest and
 * history chat lists, sending text and picture messages, and submitting a leave-a-message form.
 * List requests wrap a DarenNewBase body holding 20 items per page, a data type and the page
 * index. Each operation posts its wrapped outcome to its own LiveData field, except sendPic2,
 * which returns a fresh LiveData per call. Server failures keep both the message and the code,
 * while network failures carry only the throwable message.
 */
package app.mine2;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseCodeStatus;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.DarenNewBase;
import com.pririrex.ydl.page.mine.data.LeaveWordData;
import com.pririrex.ydl.page.mine.data.OnlineMsgData;
import com.pririrex.ydl.page.mine.data.SendMsgData;

import app.network.ApiClient;

import java.util.List;

import okhttp3.MultipartBody;

import app.base.BaseViewModel;

public class MessageViewModel extends BaseViewModel {

  public MutableLiveData<BaseResponse<List<OnlineMsgData.ItemsBean>>> latestChartList = new MutableLiveData<>();
  public MutableLiveData<BaseResponse<List<OnlineMsgData.ItemsBean>>> latestList = new MutableLiveData<>();
  public MutableLiveData<BaseResponse<OnlineMsgData>> historyChart = new MutableLiveData<>();
  public MutableLiveData<BaseResponse<Object>> sendMsgResult = new MutableLiveData<>();
  public final MutableLiveData<BaseResponse<Object>> leaveWordResult = new MutableLiveData<>();

  /**
   * Results go to latestList through the onLatestList handlers. The page index is sent unchanged,
   * so the caller decides the numbering.
   */
  public void loadChart(int page) {
    DarenNewBase base = new DarenNewBase();
    DarenNewBase.DarennewbaseBean bean = new DarenNewBase.DarennewbaseBean();
    bean.setPageSize(20);
    bean.setDataType("latest");
    bean.setPageIndex(page);
    base.setDarennewbase(bean);
    request(
        ApiClient.getInstance().getOnlineCustomerApi().getLastestChartList(base),
        this::onLatestListResponse,
        this::onLatestListError);
  }

  /**
   * Sends exactly the same body to the same endpoint as loadChart but publishes to
   * latestChartList, so the two methods differ only in which field their observers watch.
   */
  public void loadLatest(int page) {
    DarenNewBase base = new DarenNewBase();
    DarenNewBase.DarennewbaseBean bean = new DarenNewBase.DarennewbaseBean();
    bean.setPageSize(20);
    bean.setDataType("latest");
    bean.setPageIndex(page);
    base.setDarennewbase(bean);
    request(
        ApiClient.getInstance().getOnlineCustomerApi().getLastestChartList(base),
        this::onLatestResponse,
        this::onLatestError);
  }

  /**
   * Uses the history endpoint with the data type history. Its reply is a whole OnlineMsgData
   * rather than a bare item list, and it lands on historyChart.
   */
  public void loadHistory(int page) {
    DarenNewBase base = new DarenNewBase();
    DarenNewBase.DarennewbaseBean bean = new DarenNewBase.DarennewbaseBean();
    bean.setPageSize(20);
    bean.setDataType("history");
    bean.setPageIndex(page);
    base.setDarennewbase(bean);
    request(
        ApiClient.getInstance().getOnlineCustomerApi().getHistoryChartList(base),
        this::onHistoryResponse,
        this::onHistoryError);
  }

  /**
   * No loading value is posted. The empty LiveData is returned at once and receives a success or
   * error value when the upload finishes.
   */
  public MutableLiveData<BaseResponse<String>> sendPic2(List<MultipartBody.Part> parts) {
    MutableLiveData<BaseResponse<String>> result = new MutableLiveData<>();
    request(
        ApiClient.getInstance().getOnlineCustomerApi().sendPic(parts),
        rsp -> handlePicResponse(result, rsp),
        throwable -> handlePicError(result, throwable));

    return result;
  }

  private static void handlePicError(MutableLiveData<BaseResponse<String>> result, Throwable throwable) throws Exception {
    result.postValue(BaseResponse.error(throwable.getMessage()));
  }

  private static void handlePicResponse(MutableLiveData<BaseResponse<String>> result, BaseResponse<String> rsp) throws Exception {
    if (rsp.isSuccess()) {
      result.postValue(BaseResponse.success(rsp.getData()));
    } else {
      result.postValue(BaseResponse.error(rsp.getMessage(), rsp.getCode()));
    }
  }

  /**
   * Unlike leaveWord, this posts no loading value first. Outcomes land on the shared
   * sendMsgResult, so back-to-back sends overwrite each other's result.
   */
  public void sendMsg2(int contentType, String content) {
    SendMsgData sendMsgData = new SendMsgData();
    SendMsgData.DarennewbaseBean bean = new SendMsgData.DarennewbaseBean();
    bean.setContentType(contentType);
    bean.setContent(content);
    sendMsgData.setDarennewbase(bean);
    request(ApiClient.getInstance().getOnlineCustomerApi().sendMsg(sendMsgData),
        this::onSendMsgResponse, this::onSendMsgError);
  }

  public void leaveWord(String name, String phone, String content) {
    LeaveWordData data = new LeaveWordData();
    LeaveWordData.DarennewbaseBean bean = new LeaveWordData.DarennewbaseBean();
    bean.setName(name);
    bean.setContent(content);
    bean.setPhone(phone);
    data.setDarennewbase(bean);

    // Loading is posted before the request so the form can show progress; the reply or the failure
    // then replaces it on leaveWordResult.
    leaveWordResult.postValue(BaseResponse.loading());
    request(
        ApiClient.getInstance().getOnlineCustomerApi().sendLeaveWord(data),
        this::onLeaveWordResponse,
        this::onLeaveWordError);
  }

  private void onSendMsgError(Throwable throwable) throws Exception {
    sendMsgResult.postValue(BaseResponse.error(throwable.getMessage()));
  }

  private void onSendMsgResponse(BaseResponse<Object> rsp) throws Exception {
    // Success is judged by comparing the code with REQUEST_SUCCESSFUL rather than by isSuccess();
    // onLeaveWordResponse uses the same test.
    if (rsp.getCode() == BaseCodeStatus.REQUEST_SUCCESSFUL.getCode()) {
      sendMsgResult.postValue(BaseResponse.success(rsp.getData()));
    } else {
      sendMsgResult.postValue(BaseResponse.error(rsp.getMessage(), rsp.getCode()));
    }
  }

  private void onLatestResponse(BaseResponse<List<OnlineMsgData.ItemsBean>> response) throws Exception {
    if (response.isSuccess()) {
      latestChartList.postValue(BaseResponse.success(response.getData()));
    } else {
      // Keeping the code lets observers tell server refusals apart from network errors, which use
      // the message-only error.
      latestChartList.postValue(BaseResponse.error(response.getMessage(), response.getCode()));
    }
  }

  private void onHistoryError(Throwable throwable) throws Exception {
    historyChart.postValue(BaseResponse.error(throwable.getMessage()));
  }

  private void onHistoryResponse(BaseResponse<OnlineMsgData> response) throws Exception {
    if (response.isSuccess()) {
      historyChart.postValue(BaseResponse.success(response.getData()));
    } else {
      historyChart.postValue(BaseResponse.error(response.getMessage(), response.getCode()));
    }
  }

  private void onLatestListResponse(BaseResponse<List<OnlineMsgData.ItemsBean>> response) throws Exception {
    if (response.isSuccess()) {
      latestList.postValue(BaseResponse.success(response.getData()));
    } else {
      latestList.postValue(BaseResponse.error(response.getMessage(), response.getCode()));
    }
  }

  private void onLeaveWordResponse(BaseResponse<Object> rsp) throws Exception {
    if (rsp.getCode() == BaseCodeStatus.REQUEST_SUCCESSFUL.getCode()) {
      leaveWordResult.postValue(BaseResponse.success(rsp.getData()));
    } else {
      leaveWordResult.postValue(BaseResponse.error(rsp.getMessage(), rsp.getCode()));
    }
  }

  /**
   * Each list has its own error handler, so a failed chart load only marks the field that it
   * feeds.
   */
  private void onLatestListError(Throwable throwable) throws Exception {
    latestList.postValue(BaseResponse.error(throwable.getMessage()));
  }

  private void onLeaveWordError(Throwable throwable) throws Exception {
    leaveWordResult.postValue(BaseResponse.error(throwable.getMessage()));
  }

  private void onLatestError(Throwable throwable) throws Exception {
    latestChartList.postValue(BaseResponse.error(throwable.getMessage()));
  }
}
