/*
 * Declares the walkthrough data operations. Each returns an RxJava Single that yields one result
 * or an error. The operations load brands, send favourite brands, create a user authorization,
 * check a mail address, and send the user's name, sex and birth date. The birth parts are boxed
 * Integers, so they may be null.
 */
package jp.co.dravaria.eap.example.walkthrough.data;

import io.reactivex.Single;

import java.util.List;

import jp.co.dravaria.eap.example.app.model.BrandListModel;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.walkthrough.model.AuthorizeModel;
import jp.co.dravaria.eap.example.walkthrough.model.CheckMailModel;
import jp.co.dravaria.eap.example.walkthrough.model.UserInfoModel;

public interface WalkthroughDataSource {
    Single<List<BrandModel>> getBrands();

    Single<BrandListModel> postFavorites(List<BrandModel> brandModels);

    Single<AuthorizeModel> authorize();

    Single<CheckMailModel> checkMailAddress(String mailAddress);

    Single<UserInfoModel> postUserInformation(String name, int sex, Integer yearBirth, Integer monthBirth, Integer dayBirth);
}
