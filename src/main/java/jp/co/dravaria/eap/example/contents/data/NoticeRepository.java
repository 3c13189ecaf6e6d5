/*
 * Reads notices through InformationApi and maps the responses to notice models. getNotices builds
 * a NoticeListModel from the paging numbers, the content's update time, the converted information
 * list and the content banner. getNotice converts one detail response, and postInformationClip
 * hands the clip response through unchanged.
 */
package jp.co.dravaria.eap.example.contents.data;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.entity.InformationEntity;
import jp.co.dravaria.eap.example.api.data.response.InformationClipResponse;
import jp.co.dravaria.eap.example.api.data.response.InformationDetailResponse;
import jp.co.dravaria.eap.example.api.definitions.InformationApi;
import jp.co.dravaria.eap.example.api.handler.NetworkFunction;
import jp.co.dravaria.eap.example.contents.model.NoticeListModel;
import jp.co.dravaria.eap.example.contents.model.NoticeModel;
import jp.co.dravaria.eap.example.contents.model.NoticeRequestModel;

public class NoticeRepository implements NoticeDataSource {

    private InformationApi mInformationApi;

    /**
     * Injected; built by NoticeRepository_Factory or directly by the notice component.
     */
    @Inject
    public NoticeRepository(InformationApi api) {
        this.mInformationApi = api;
    }

    @Override
    public Single<NoticeListModel> getNotices(NoticeRequestModel requestParams, boolean is_important) {

        // is_important is forwarded as the last argument; requestParams must not be null because
        // its getters run here.
        return mInformationApi.getInformation(requestParams.getId(), requestParams.getOffset(), requestParams.getLimit(), is_important)
            .map(response -> {
                NoticeListModel model = new NoticeListModel();
                model.setTotal(response.getPaging().getTotal());
                model.setCount(response.getPaging().getCount());

                // Each entity becomes one NoticeModel in API order; an empty information list
                // gives an empty notice list, but a null one would throw.
                List<NoticeModel> noticeModels = new ArrayList<>();
                model.setLastUpdatedAt(response.getContent().getLastUpdatedAt());
                for (InformationEntity entity : response.getContent().getInformation()){
                    NoticeModel noticeModel = NoticeModel.convert(entity);
                    noticeModels.add(noticeModel);
                }
                model.setNoticeModels(noticeModels);
                // The banner is copied by direct field access, not through a setter.
                model.banner = response.getContent().banner;
                return model;
            });
    }

    @Override
    public Single<NoticeModel> getNotice(int id) {

        // The one-argument getInformation fetches a single notice, unlike the four-argument list
        // call above.
        return mInformationApi.getInformation(id).map(new NetworkFunction<InformationDetailResponse, NoticeModel>() {
            @Override
            public NoticeModel networkApply(InformationDetailResponse response) throws Exception {
                return NoticeModel.convert(response.getContent());
            }
        });
    }

    @Override
    public Single<InformationClipResponse> postInformationClip(int id) {

        // The mapping is an identity step, so the clip response reaches the caller unchanged.
        return mInformationApi.postInformationClip(id).map(new NetworkFunction<InformationClipResponse, InformationClipResponse>() {
            @Override
            public InformationClipResponse networkApply(InformationClipResponse response) throws Exception {
                return response;
            }
        });
    }
}
