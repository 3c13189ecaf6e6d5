/*
 * Implements the walkthrough data operations by calling one API interface per operation and
 * converting each response's content into app models inside a NetworkFunction. Every method
 * returns the API's Single with that conversion attached. Brand responses become BrandModel lists
 * through BrandModel.convert. Authorize, mail check and user update each convert their response
 * content with the matching model's convert. No scheduler is set here, so callers choose the
 * threading.
 */
package jp.co.dravaria.eap.example.walkthrough.data;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.entity.BrandEntity;
import jp.co.dravaria.eap.example.api.data.response.AuthorizeCreateUserResponse;
import jp.co.dravaria.eap.example.api.data.response.BrandListResponse;
import jp.co.dravaria.eap.example.api.data.response.CheckMailResponse;
import jp.co.dravaria.eap.example.api.data.response.MeUserUpdateResponse;
import jp.co.dravaria.eap.example.api.definitions.AuthorizeApi;
import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.DeviceApi;
import jp.co.dravaria.eap.example.api.definitions.MailCheckApi;
import jp.co.dravaria.eap.example.api.definitions.UserApi;
import jp.co.dravaria.eap.example.api.handler.NetworkFunction;
import jp.co.dravaria.eap.example.app.model.BrandListModel;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.walkthrough.model.AuthorizeModel;
import jp.co.dravaria.eap.example.walkthrough.model.CheckMailModel;
import jp.co.dravaria.eap.example.walkthrough.model.UserInfoModel;

public class WalkthroughRepository implements WalkthroughDataSource {
    private BrandApi      mBrandApi;
    private AuthorizeApi  mAuthorizeApi;
    private UserApi       mUserApi;
    private DeviceApi     mDeviceApi;
    private MailCheckApi  mMailCheckApi;

    @Inject
    public WalkthroughRepository(BrandApi brandApi, AuthorizeApi authorizeApi, UserApi userApi, DeviceApi deviceApi, MailCheckApi mailCheckApi) {
        mBrandApi = brandApi;
        mAuthorizeApi = authorizeApi;
        mUserApi = userApi;
        mDeviceApi = deviceApi;
        mMailCheckApi = mailCheckApi;
    }

    @Override
    public Single<List<BrandModel>> getBrands() {
        // Each entity in the response's brand list becomes one BrandModel, keeping the server's
        // order; an empty list gives an empty result.
        return mBrandApi.getBrands()
                        .map(new NetworkFunction<BrandListResponse, List<BrandModel>>() {
                            @Override
                            public List<BrandModel> networkApply(BrandListResponse brandListResponse) {
                                List<BrandModel> brands = new ArrayList<>();
                                for(BrandEntity entity : brandListResponse.getContent().getBrandEntities()) {
                                    brands.add(BrandModel.convert(entity));
                                }
                                return brands;
                            }
                        });
    }

    @Override
    public Single<BrandListModel> postFavorites(List<BrandModel> brandModels) {
        // パラメータ一覧を作成
        List<Integer> brandIds = new ArrayList<>();
        // Only ids are sent. For brands with ids 3 and 7 the request carries [3, 7] in list order,
        // duplicates are kept, and an empty input sends an empty id list.
        for(BrandModel brand : brandModels) {
            brandIds.add(brand.getId());
        }
        return mBrandApi.postFavorites(brandIds)
                        .map(new NetworkFunction<BrandListResponse, BrandListModel>() {
                            @Override
                            public BrandListModel networkApply(BrandListResponse brandListResponse) {
                                // The brand list returned by the post is converted the same way as
                                // in getBrands and wrapped in a BrandListModel.
                                BrandListModel model = new BrandListModel();
                                List<BrandModel> brands = new ArrayList<>();
                                for(BrandEntity entity : brandListResponse.getContent().getBrandEntities()) {
                                    brands.add(BrandModel.convert(entity));
                                }
                                model.setBrands(brands);
                                return model;
                            }
                        });
    }

    @Override
    public Single<AuthorizeModel> authorize() {
        // authorize takes no input: it sends createUser with no arguments and converts only the
        // response's content part.
        return mAuthorizeApi.createUser()
                            .map(new NetworkFunction<AuthorizeCreateUserResponse, AuthorizeModel>() {
                                @Override
                                public AuthorizeModel networkApply(AuthorizeCreateUserResponse authorizeCreateUserResponse) {
                                    return AuthorizeModel.convert(authorizeCreateUserResponse.getContent());
                                }
                            });
    }

    @Override
    public Single<CheckMailModel> checkMailAddress(String mailAddress) {
        // The second argument is always true here, so callers of checkMailAddress cannot change
        // it.
        return mMailCheckApi.checkMailAddress(mailAddress, true)
                            .map(new NetworkFunction<CheckMailResponse, CheckMailModel>() {
                                @Override
                                public CheckMailModel networkApply(CheckMailResponse checkMailResponse) {
                                    return CheckMailModel.convert(checkMailResponse.getContent());
                                }
                            });
    }

    @Override
    public Single<UserInfoModel> postUserInformation(String name, int sex, Integer birthYear, Integer birthMonth, Integer birthDay) {
        // Arguments pass straight through in the same order; null birth parts are handed to
        // updateUser as they are.
        return mUserApi.updateUser(name, sex, birthYear, birthMonth, birthDay)
                       .map(new NetworkFunction<MeUserUpdateResponse, UserInfoModel>() {
                           @Override
                           public UserInfoModel networkApply(MeUserUpdateResponse meUserUpdateResponse) {
                               return UserInfoModel.convert(meUserUpdateResponse.getContent());
                           }
                       });
    }
}
