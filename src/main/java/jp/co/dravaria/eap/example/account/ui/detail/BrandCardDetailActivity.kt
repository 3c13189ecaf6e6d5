/*
 * Hosts BrandCardDetailFragment and picks how to build it from the launching intent. The two
 * createIntent overloads write either a MeModel and MeCardModel pair or a single int id. onCreate
 * checks for the MeModel extra first and falls back to the id. The matching initView then puts the
 * fragment into the brandcardDetail container, and finish adds a ViewAnimatorManager step when
 * closing.
 */
package jp.co.dravaria.eap.example.account.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.model.MeCardModel
import jp.co.dravaria.eap.example.account.model.MeModel
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.databinding.ActivityCardDetailBinding

class BrandCardDetailActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityCardDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_card_detail)
        if(intent != null){
           val meModel = intent.getParcelableExtra<MeModel>(KEY_RESPONSE)
           val meCardModel = intent.getParcelableExtra<MeCardModel>(KEY_MODEL)
           // A MeModel extra means the card model is asserted non-null, which holds for intents
           // from the two-model createIntent because it writes both extras.
           if(meModel != null){
               initView(meModel, meCardModel!!)
           } else {
               // With no KEY_ID extra, for example an intent carrying no extras, id falls back to
               // 0.
               val id = intent.getIntExtra(KEY_ID, 0)
               initView(id)
           }

        }
    }

    private fun initView(meModel: MeModel, meCardModel: MeCardModel){
        // Runs on every onCreate, including recreation, so replace swaps any fragment already in
        // the container for a new one.
        supportFragmentManager.beginTransaction()
            .replace(mBinding.brandcardDetail.id, BrandCardDetailFragment.newInstance(meModel,meCardModel))
            .commit()
    }

    override fun finish() {
        // ViewAnimatorManager.finishAnimation is called only after super.finish, so every close
        // through finish passes through it.
        super.finish()
        ViewAnimatorManager.finishAnimation(this@BrandCardDetailActivity)
    }

    private fun initView(id: Int){
        supportFragmentManager.beginTransaction()
            .replace(mBinding.brandcardDetail.id, BrandCardDetailFragment.newInstance(id))
            .commit()
    }

    companion object {

        /**
         * The keys are private, so callers can only set these extras through createIntent.
         */
        private const val KEY_ID = "KEY_ID"

        private const val KEY_MODEL = "CardModel"

        private const val KEY_RESPONSE = "MeResponse"

        fun createIntent(context: Context, me: MeModel, card: MeCardModel): Intent {
            return Intent(context, BrandCardDetailActivity::class.java)
                .putExtra(KEY_RESPONSE, me)
                .putExtra(KEY_MODEL, card)
        }

        fun createIntent(context: Context, id: Int): Intent {
            return Intent(context, BrandCardDetailActivity::class.java)
                .putExtra(KEY_ID, id)
        }
    }
}
