/*
 * Collects the registration form in one MyPageRequestModel, filled from view callbacks and sent by
 * update. loadHelper fetches the picker options and puts a blank entry at the front of each list.
 * The click methods turn those options into name lists for the dialog, and selectHint maps a
 * chosen position back to an id. setView must come first, because every method that calls the view
 * reads a lateinit property. Network calls subscribe on the io scheduler and deliver results on
 * the main thread.
 */
package jp.co.dravaria.eap.example.account.ui.mypage.create

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

import jp.co.dravaria.eap.example.account.data.UserRepository
import jp.co.dravaria.eap.example.account.model.MyPageRequestModel
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.api.data.response.ProfileRegistrationHelperResponse.ProfileHelperModel
import jp.co.dravaria.eap.example.api.data.response.ProfileRegistrationHelperResponse.ProfileRegistrationHelperModel
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.post.data.PostRepository

class MyPageCreatePresenter @Inject constructor(
    var meRepository: UserRepository,
    var postRepository: PostRepository,
    var compositeDisposable: CompositeDisposable,
) : MyPageCreateContract.Presenter<MyPageCreateContract.View> {

    /**
     * Reading this before setView has stored a non-null view throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: MyPageCreateContract.View
    private var mViewOn = false
    /**
     * Picker type codes passed to showSelectDialog and expected back in selectInitHint and
     * selectHint.
     */
    val TYPE_OCCUPATION = 0
    val TYPE_HEIGHT = 1
    val TYPE_BRAND = 2

    /**
     * Stays null until loadHelper succeeds; until then the pickers show empty lists and selectHint
     * does nothing.
     */
    private var profileRegistrationHelperModel: ProfileRegistrationHelperModel? = null
    private var myPageRequestModel = MyPageRequestModel()

    override fun setView(view: MyPageCreateContract.View?) {
        // A null argument is ignored and the previous view is kept.
        if (view != null) {
            this.view = view
        }
    }

    override fun loadHelper() {
        meRepository.helper().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ProfileRegistrationHelperModel>() {
                override fun onSuccess(model: ProfileRegistrationHelperModel) {
                    // The blank entry with a null id at index 0 lets the user clear a choice:
                    // picking index 0 stores a null id and shows " ". The lists are changed in
                    // place before they are kept.
                    model.heights.add(0, ProfileHelperModel(null, " "))
                    model.brands.add(0, ProfileHelperModel(null, " "))
                    model.occupations.add(0, ProfileHelperModel(null, " "))
                    profileRegistrationHelperModel = model
                }
            })
    }

    /**
     * Loading is shown before the request. On success it is hidden after activityFinish; on error
     * it is hidden after NetworkObserver's own error handling.
     */
    override fun update(nickname: String, postUserId: String, description: String) {
        view.loading(true)
        // The text fields are copied in only at submit time; images and picker ids were stored
        // earlier, as the user chose them.
        myPageRequestModel.nickname = nickname
        myPageRequestModel.postUserId = postUserId
        myPageRequestModel.description = description
        meRepository.createProfile(myPageRequestModel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(object : NetworkObserver<UserInfoModel>() {
                override fun onSuccess(model: UserInfoModel) {
                    view.activityFinish(model)
                    view.loading(false)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    view.loading(false)
                }
            })
    }

    /**
     * viewId is passed through unchanged so the response goes back to the field that was checked.
     */
    override fun checkComment(comment: String, viewId: Int) {
        postRepository.check(comment).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(object : NetworkObserver<String>() {
                override fun onSuccess(response: String) {
                    view.inputHit(viewId, response)
                }
            })
    }

    override fun addMainImage(fileName: String?) {
        // A null file name clears the image: null is stored and null is passed to the view.
        val file = fileName?.let { File(it) }
        myPageRequestModel.mainImage = file
        view.viewMainImage(file)
    }

    override fun addIconImage(fileName: String?) {
        val file = fileName?.let { File(it) }
        myPageRequestModel.iconImage = file
        view.viewIconImage(file)
    }

    fun setViewOn() {
        mViewOn = true
    }

    /**
     * Stores the id directly, without touching the view or the helper lists, so it works before
     * loadHelper has finished; any other type value is ignored.
     */
    override fun selectInitHint(type: Int, id: Int?) {
        if (type == TYPE_OCCUPATION) {
            myPageRequestModel.occupationId = id
        } else if (type == TYPE_HEIGHT) {
            myPageRequestModel.heightId = id
        } else if (type == TYPE_BRAND) {
            myPageRequestModel.favoriteBrandId = id
        }
    }

    /**
     * index is the position in the list built by the matching click method, so 0 is the blank
     * entry. For example, index 2 with TYPE_HEIGHT picks the second real height. An index outside
     * the list throws.
     */
    override fun selectHint(type: Int, index: Int) {
        profileRegistrationHelperModel?.also { model ->
            if (type == TYPE_OCCUPATION) {
                myPageRequestModel.occupationId = model.occupations[index].id?.toInt()
                view.setOccupationName(model.occupations[index].name)
            } else if (type == TYPE_HEIGHT) {
                myPageRequestModel.heightId = model.heights[index].id?.toInt()
                view.setHeightName(model.heights[index].name)
            } else if (type == TYPE_BRAND) {
                myPageRequestModel.favoriteBrandId = model.brands[index].id?.toInt()
                view.setBrandName(model.brands[index].name)
            }
        }
    }

    override fun occupationsClick() {
        val list = ArrayList<String>()
        profileRegistrationHelperModel?.also {
            // Null names become empty strings rather than being skipped, so dialog positions stay
            // aligned with the helper list indices used by selectHint.
            it.occupations?.forEach { model ->
                list.add(model.name ?: "")
            }
        }
        view.showSelectDialog(list, TYPE_OCCUPATION)
    }

    override fun heightsClick() {
        val list = ArrayList<String>()
        profileRegistrationHelperModel?.also {
            it.heights?.forEach { model ->
                list.add(model.name ?: "")
            }
        }
        view.showSelectDialog(list, TYPE_HEIGHT)
    }

    override fun brandsClick() {
        val list = ArrayList<String>()
        profileRegistrationHelperModel?.also {
            it.brands?.forEach { model ->
                list.add(model.name ?: "")
            }
        }
        view.showSelectDialog(list, TYPE_BRAND)
    }

    /**
     * In both branches the resulting type is sent back to the view, so the view always reflects
     * the stored value.
     */
    override fun changePublicStatus(type: Int?) {
        if (type == null) {
            myPageRequestModel.updatePublicStatus()
        } else {
            myPageRequestModel.type = type
        }
        view.setUpdateType(myPageRequestModel.type)
    }
}
