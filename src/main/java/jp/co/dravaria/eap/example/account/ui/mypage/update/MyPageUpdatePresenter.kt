/*
 * Holds the profile-edit form state and talks to the repositories for it. One MyPageRequestModel
 * is filled step by step: selectHint and selectInitHint store ids, the image methods store files,
 * changePublicStatus sets the type, and update adds the three text fields before sending the whole
 * model. loadHelper fetches the selectable lists that the click methods turn into dialogs and that
 * selectHint maps back from an index. Network work runs on the IO scheduler and results arrive on
 * the main thread.
 */
package jp.co.dravaria.eap.example.account.ui.mypage.update

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

import jp.co.dravaria.eap.example.account.data.UserRepository
import jp.co.dravaria.eap.example.account.model.MyPageRequestModel
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.api.data.response.ProfileRegistrationHelperResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.post.data.PostRepository

class MyPageUpdatePresenter @Inject constructor(var meRepository: UserRepository, var postRepository: PostRepository, var compositeDisposable: CompositeDisposable) : MyPageUpdateContract.Presenter<MyPageUpdateContract.View> {


    /**
     * Assigned only by setView with a non-null view, so any view call made before that throws.
     */
    private lateinit var view: MyPageUpdateContract.View

    /**
     * Collects every edit across calls and is sent whole by update. It is never reset here, so
     * later edits add to earlier ones.
     */
    private var myPageRequestModel = MyPageRequestModel()

    var TYPE_OCCUPATION = 0
        private set
    val TYPE_HEIGHT = 1
    val TYPE_BRAND = 2
    private var mViewOn: Boolean = false

    /**
     * Stays null until loadHelper succeeds. Until then selectHint does nothing and the click
     * methods show empty lists.
     */
    private var profileRegistrationHelperModel: ProfileRegistrationHelperResponse.ProfileRegistrationHelperModel? = null


    override fun setView(view: MyPageUpdateContract.View?) {
        if (view != null) {
            this.view = view
        }
    }

    override fun loadHelper() {
        meRepository.helper()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ProfileRegistrationHelperResponse.ProfileRegistrationHelperModel>() {
                    override fun onSuccess(model: ProfileRegistrationHelperResponse.ProfileRegistrationHelperModel) {
                        // A blank entry with a null id goes first in each list. Choosing index 0
                        // therefore stores a null id, and index 1 picks the server's first entry.
                        model.heights.add(0, ProfileRegistrationHelperResponse.ProfileHelperModel(null, " "))
                        model.brands.add(0, ProfileRegistrationHelperResponse.ProfileHelperModel(null, " "))
                        model.occupations.add(0, ProfileRegistrationHelperResponse.ProfileHelperModel(null, " "))
                        profileRegistrationHelperModel = model
                    }
                })
    }


    /**
     * Copies the texts into the shared request model and sends it. Loading is turned off on both
     * success and error.
     */
    override fun update(nickname: String, postUserId: String, description: String) {
        view.loading(true)
        myPageRequestModel.nickname = nickname
        myPageRequestModel.postUserId = postUserId
        myPageRequestModel.description = description
        meRepository.updateProfile(myPageRequestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<UserInfoModel>() {
                    override fun onSuccess(model: UserInfoModel) {
                        view.activityFinish(model)
                        view.loading(false)
                    }

                    // super.onError keeps the base observer's error handling before loading is
                    // hidden.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        view.loading(false)
                    }
                })
    }

    override fun addMainImage(fileName: String?) {

        // A null file name clears the stored image as well as the preview.
        val file = if (fileName != null) {
            File(fileName)
        } else null
        myPageRequestModel.mainImage = file

        view.viewMainImage(file)
    }

    override fun addIconImage(fileName: String?) {

        val file = if (fileName != null) {
            File(fileName)
        } else null

        myPageRequestModel.iconImage = file

        view.viewIconImage(file)
    }


    fun setViewOn() {
        mViewOn = true
    }

    /**
     * Stores the id directly, without the helper lists or any view call. An unknown type is
     * ignored.
     */
    override fun selectInitHint(type: Int, id: Int?) {
        when (type) {
            TYPE_OCCUPATION -> {
                myPageRequestModel.occupationId = id
            }
            TYPE_HEIGHT -> {
                myPageRequestModel.heightId = id
            }
            TYPE_BRAND -> {
                myPageRequestModel.favoriteBrandId = id
            }
        }
    }

    /**
     * index is a position in the list shown for the same type, so with the blank entry at 0, index
     * 3 resolves to the server's third item. An index past the end throws from get.
     */
    override fun selectHint(type: Int, index: Int) {
        profileRegistrationHelperModel?.let {
            if (type == TYPE_OCCUPATION) {
                myPageRequestModel.occupationId = it.occupations.get(index).id?.toInt()
                view.setOccupationName(it.occupations.get(index).name)
            } else if (type == TYPE_HEIGHT) {
                myPageRequestModel.heightId = it.heights.get(index).id?.toInt()
                view.setHeightName(it.heights.get(index).name)
            } else if (type == TYPE_BRAND) {
                myPageRequestModel.favoriteBrandId = it.brands.get(index).id?.toInt()
                view.setBrandName(it.brands.get(index).name)
            }
        }
    }

    override fun checkComment(comment: String, viewId: Int) {
        postRepository
                .check(comment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<String>() {
                    override fun onSuccess(response: String) {
                        view.inputHit(viewId, response)
                    }
                })
    }

    override fun occupationsClick() {
        val names: ArrayList<String> = ArrayList()

        profileRegistrationHelperModel?.let {
            it.occupations?.forEach {
                // Null names become empty strings so positions stay aligned with the helper list,
                // which selectHint relies on.
                names.add(it.name ?: "")
            }
        }

        view.showSelectDialog(names, TYPE_OCCUPATION)
    }

    override fun heightsClick() {
        val names: ArrayList<String> = ArrayList()

        profileRegistrationHelperModel?.let {
            it.heights?.forEach {
                names.add(it.name ?: "")
            }
        }

        view.showSelectDialog(names, TYPE_HEIGHT)
    }

    override fun brandsClick() {
        val names: ArrayList<String> = ArrayList()

        profileRegistrationHelperModel?.let {
            it.brands?.forEach {
                names.add(it.name ?: "")
            }
        }

        view.showSelectDialog(names, TYPE_BRAND)
    }

    /**
     * With no type, the request model updates its own status; with a type, the type is stored as
     * given. Either way the view gets the resulting type.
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
