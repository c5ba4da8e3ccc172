/*
 * Shows the saved answer patterns from Realm in a list where the user can add, edit or delete
 * them, and uploads the full list to the server after each saved change. onCreate wires the
 * buttons, subscribes to a live query that keeps dataList, the title count and the placeholder
 * current, and builds the list, whose adapter runs its own query. saveAnswer and deleteAnswer run
 * async Realm transactions whose success callbacks call updateData. updateData waits for one
 * loaded result set, turns it into a JSON array and passes it to sendPatterns. dataList is read by
 * the add button and callTriggerUI and is assigned by the live subscription.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.InputCallback
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
import com.tallavo.earn_app.reward.recharge.video.BR
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern
import com.tallavo.earn_app.reward.recharge.video.databinding.PatternItemBinding
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.ListWithData
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingListener
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.realm.Realm
import io.realm.RealmResults

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

class PatternsDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme), ListWithData {
    private lateinit var dataList: RealmResults<AnswerPattern>
    private lateinit var dp: Disposable
    private var dataDisposable: Disposable? = null
    private lateinit var adapter: RealmRVBindingAdapter<AnswerPattern>
    private var dialog: MaterialDialog? = null
    /**
     * Maximum length of a pattern's text, passed to both the add and the edit input dialogs.
     */
    val TEXT_LIMIT: Int = 300
    /**
     * Cap on stored patterns, checked only when adding; also shown in the title as the
     * denominator.
     */
    val MAX_COUNT: Int = 30

    init {
        // The cast throws a ClassCastException unless the dialog is built with an Activity
        // context.
        ownerActivity = context as Activity
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fast_answer_content)
        window?.attributes?.windowAnimations = R.style.FastAnswerDialogAnimation
        findViewById<AppCompatButton>(R.id.closeButton).setOnClickListener { dismiss() }
        findViewById<AppCompatButton>(R.id.addPatternBtn).setOnClickListener {
            // Adding is allowed only below the cap: with 29 patterns the input dialog opens, with
            // 30 the error message shows instead. Editing goes through setupList and is not
            // checked here.
            if (dataList.size < MAX_COUNT) showInputDialog(context, R.string.new_answer, R.string.answer_test_hint, "", TEXT_LIMIT, InputCallback { _, inputTxt -> saveAnswer(inputTxt.toString()) })
            else DialogManager.Instance.showErrorMessage(context,
                    R.string.attention,
                    Utils.format(R.string.max_answers_count_reached, MAX_COUNT),
                    R.drawable.ic_report_problem_gold,
                    SingleButtonCallback { _, _ -> },
                    false)
        }
        // Every database change updates dataList and refreshes the title and placeholder, until
        // the dialog is dismissed.
        dataDisposable = getFlowableData().subscribe { results ->
            dataList = results
            callTriggerUI()
        }
        setupList()
    }

    override fun onStop() {
        super.onStop()
        // Ends the live title and placeholder updates; the one-shot subscription in updateData
        // disposes itself.
        dataDisposable?.dispose()
    }

    override fun setupList() {
        with(findViewById<RecyclerView>(R.id.patternsList)) {
            layoutManager = LinearLayoutManager(this@PatternsDialog.context)
            // The adapter gets its own async query over all AnswerPattern objects, so the rows
            // update apart from dataList.
            this@PatternsDialog.adapter = RealmRVBindingAdapter.createInstance(this@PatternsDialog.context, RealmHelper.getAllObjectsAsync(this@PatternsDialog.context, AnswerPattern::class.java), true)
                    .bindRecyclerView(this@PatternsDialog.findViewById(R.id.patternsList), R.layout.pattern_item)
                    // data binding variable id of the list item
                    .bindWithVariable(BR.pattern)
                    .withCustomBinding(object : BindingListener<AnswerPattern, PatternItemBinding> {
                        override fun onBindItem(binding: PatternItemBinding, position: Int, item: AnswerPattern) {
                            // Deletion happens only after the user confirms, and only for items
                            // with a non-null id; cancelling does nothing.
                            binding.deleteButton.setOnClickListener { DialogManager.Instance.showOkCancelDialog(this@PatternsDialog.context, R.string.attention, R.string.delete_pattern_confirm_text, SingleButtonCallback { _, _ -> item.id?.let { deleteAnswer(it) } }, SingleButtonCallback { _, _ -> }) }
                            // Editing passes the item's existing id, so copyToRealmOrUpdate
                            // overwrites that record instead of adding one. The prefill uses
                            // item.text!!, which throws if the text is null.
                            binding.editButton.setOnClickListener { showInputDialog(this@PatternsDialog.context, R.string.anwer_editing, R.string.answer_test_hint, item.text!!, TEXT_LIMIT, InputCallback { _, inputTxt -> item.id?.let { saveAnswer(it, inputTxt.toString()) } }) }
                        }
                    })
        }
    }

    override fun updateData() {
        // The first loaded emission sends the whole list and then disposes the subscription, so
        // each call pushes the list to the server once. An async query may first emit its results
        // before they are loaded, which would send an empty list. The emission is delivered on the
        // main thread, which happens after dp has been assigned.
        dp = getFlowableData().filter { it.isLoaded }.subscribe(
                { realmResults -> run { JSONArray().apply { realmResults.forEach { put(JSONObject(it.toJsonString())) } }.apply { sendPatterns(this.toString()) }; dp.dispose() } },
                { throwable -> Utils.err(this@PatternsDialog::class.java.simpleName, throwable.message, throwable) }
        )
    }

    /**
     * Each call starts a new async query over all stored patterns, with emissions observed on the
     * main thread.
     */
    private fun getFlowableData(): Flowable<RealmResults<AnswerPattern>> = RealmHelper.getAllObjectsAsync(context, AnswerPattern::class.java).asFlowable().observeOn(AndroidSchedulers.mainThread())

    override fun callTriggerUI() {
        // With 0 patterns the placeholder shows and the list fades out; the title gets the current
        // count and MAX_COUNT, for example 5 and 30.
        triggerUI(dataList.size == 0)
        findViewById<AppCompatTextView>(R.id.dialog_title).text = Utils.format(R.string.answer_patterns, dataList.size, MAX_COUNT)
    }

    fun triggerUI(showPlaceHolder: Boolean) {
        findViewById<TextView>(R.id.list_placeholder).visibility = if (showPlaceHolder) View.VISIBLE else View.GONE
        // Fades the list to alpha 0 or 1 over 300 ms at a constant rate, so it is hidden rather
        // than removed.
        findViewById<RecyclerView>(R.id.patternsList).animate().alpha((if (showPlaceHolder) 0 else 1).toFloat()).setDuration(300).interpolator = LinearInterpolator()
    }

    /**
     * The id joins the public token with the hash of the text as typed. Saving the same text again
     * gives the same id and updates that record instead of adding a second one.
     */
    private fun saveAnswer(text: String) = saveAnswer("${Config.getPublicToken()}_${text.hashCode()}", text)

    /**
     * The stored text gets its first letter capitalized. Only a successful transaction pushes the
     * list to the server.
     */
    private fun saveAnswer(id: String, text: String) = RealmHelper.getInstance(context).executeTransactionAsync(
            Realm.Transaction { r -> r.copyToRealmOrUpdate(AnswerPattern(id, text.capitalize())) },
            Realm.Transaction.OnSuccess { updateData() }
    )

    private fun deleteAnswer(id: String) = RealmHelper.getInstance(context).executeTransactionAsync(
            Realm.Transaction { r -> r.where(AnswerPattern::class.java).equalTo("id", id).findFirst()?.deleteFromRealm() },
            Realm.Transaction.OnSuccess {
                // Refreshes the title and placeholder from dataList right away, then uploads the
                // list without the deleted pattern.
                callTriggerUI()
                updateData()
            }
    )

    /**
     * The returned Disposable is not kept. The response body is ignored, and errors are only
     * logged.
     */
    @SuppressLint("CheckResult")
    private fun sendPatterns(json: String) = RestClient.getInstance().setChatTemplates(json).subscribe(
            Consumer<ResponseBody> {},
            Consumer { err: Throwable -> Utils.err("", err.message, err) }
    )

    /**
     * Builds a fresh input dialog on each call and keeps it in the dialog field. The input length
     * must be between 1 and maxLength characters, and the callback gets the entered text on OK.
     */
    private fun showInputDialog(context: Context, title: Int, inpHint: Int, prefill: String, maxLength: Int, callback: InputCallback) {
        dialog = DialogManager.Instance.buildInputDialog(context, title, inpHint, prefill, callback).apply {
            inputRange(1, maxLength)
            positiveText(R.string.ok_btn)
            negativeText(R.string.action_cancel)
        }.build()
        dialog?.show()
    }
}
