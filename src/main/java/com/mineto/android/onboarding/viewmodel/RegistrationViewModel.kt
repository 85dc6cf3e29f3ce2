/*
 * Drives the onboarding screens by checking forms and making sign-up, OTP, profile and sign-in
 * network calls, and reports every outcome through LiveData that the views observe. The validation
 * methods mark the form object they are given with the first rule it fails, then push that object
 * to a form LiveData. Each network method checks connectivity, reads a stored token from
 * preferences and, only if the token is non-empty, runs the request on the io scheduler. It then
 * posts START, followed by SUCCESS or ERROR, on a response model. All subscriptions go into one
 * CompositeDisposable that is disposed in onCleared. login and the two private error handlers
 * share signInResponseLiveData and errorResponseData.
 */
package com.mineto.android.onboarding.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.onboarding.model.Mobile
import com.mineto.android.onboarding.model.ProfileFormDataModel
import com.mineto.android.onboarding.model.RegistrationFormDataModel
import com.mineto.android.onboarding.model.SignInFormDataModel
import com.mineto.android.onboarding.model.request.OtpRequestModel
import com.mineto.android.onboarding.model.request.ProfileRequestModel
import com.mineto.android.onboarding.model.request.ProfileRequestWithoutEmailIdFieldModel
import com.mineto.android.onboarding.model.request.SignInRequestModel
import com.mineto.android.onboarding.model.response.ErrorResponseModelList
import com.mineto.android.onboarding.model.response.OtpResponseModel
import com.mineto.android.onboarding.model.response.ProfileResponseModel
import com.mineto.android.onboarding.model.response.RegistrationResponseModel
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.utils.Pref.getString
import com.mineto.android.utils.Utils.checkPasswordValid
import com.mineto.android.utils.Utils.isNetworkAvailable
import com.mineto.android.utils.Utils.isValidEmail
import com.mineto.android.utils.Utils.isValidMobile
import com.mineto.android.utils.Utils.isValidPhone

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class RegistrationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Receives the START, NETWORK_ERROR, ERROR (with conflictCode for 409) or SUCCESS states from
     * register.
     */
    val registrationResponseModel = MutableLiveData<RegistrationResponseModel>()
    /**
     * The validation results below hold the same object the caller passed in, mutated in place,
     * not a copy.
     */
    val formLiveData = MutableLiveData<RegistrationFormDataModel>()
    val profileFormLiveData = MutableLiveData<ProfileFormDataModel>()
    val otpResponseLiveData = MutableLiveData<OtpResponseModel>()
    val profileResponseLiveData = MutableLiveData<ProfileResponseModel>()
    val signInFormLiveData = MutableLiveData<SignInFormDataModel>()
    val forgotFormLiveData = MutableLiveData<SignInFormDataModel>()
    val resendOtpLiveData = MutableLiveData<RegistrationResponseModel>()
    /**
     * Written by login and by both private error handlers, so an observer sees sign-in results and
     * formatted errors on one stream.
     */
    val signInResponseLiveData = MutableLiveData<RegistrationResponseModel>()
    val tokenResponseModel = MutableLiveData<TokenResponseModel>()
    /**
     * Holds every request subscription so that onCleared can cancel any still in flight.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Holds the last error text; the error handlers write it and then read it back to build their
     * message.
     */
    val errorResponseData = MutableLiveData<String>()

    /**
     * Fetches a token. This is the only network method here that runs without checking for a
     * stored token first.
     */
    fun createToken()
    {
        // One model object is reused for START and for ERROR, while SUCCESS posts the server's own
        // object.
        var responseModel = TokenResponseModel()
        if (!isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            tokenResponseModel.value = responseModel
        } else {
            val apiService = ApiServiceClient.createToken().getToken()
            compositeDisposable.add(apiService.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseModel.statusCode = StatusCode.START
                    tokenResponseModel.value = responseModel
                }
                .subscribe(Consumer { result ->
                    result.statusCode = StatusCode.SUCCESS
                    // After observeOn the consumer is already on the main thread, so postValue
                    // only adds a hop here.
                    tokenResponseModel.postValue(result)
                }, Consumer { throwable ->
                    responseModel.statusCode = StatusCode.ERROR
                    tokenResponseModel.value = responseModel
                }, Action {
                }))
        }
    }

    /**
     * The when picks only the first failing rule, in this order: empty mobile, bad phone format,
     * missing password, password rule, unchecked terms. For example, an empty mobile with the box
     * unchecked reports only "Mobile Number is required" at position 1. When no rule fails,
     * isValid, error and position keep whatever values they already had.
     */
    fun validate(dataModel: RegistrationFormDataModel, context: Context) {
        var result = dataModel
        when {
            dataModel.mobileNum.length == 0 -> {
                result.apply {
                    result.apply {
                        isValid = false
                        error = "Mobile Number is required"
                        // The position numbers 1, 2 and 3 tie each error to the mobile, password
                        // and terms fields respectively.
                        position = 1
                    }
                }
            }
                !isValidPhone(dataModel.mobileNum) -> {

                result.apply {
                    result.apply {
                        isValid = false
                        error = context.getString(R.string.error_field_phone)
                        position = 1
                    }
                }
            }
            dataModel.password.isNullOrEmpty() -> {
                result.apply {
                    result.apply {
                        isValid = false
                        error = "Password is required"
                        position = 2
                    }
                }
            }
            !checkPasswordValid(dataModel.password) -> {
                result.apply {
                    result.apply {
                        isValid = false
                        error = context.getString(R.string.error_field_password)
                        position = 2
                    }
                }
            }
            dataModel.isCheckBoxChecked==false -> {
                result.apply {
                    result.apply {
                        isValid = false
                        error = "Put Check on I Agree Terms & Conditions"
                        position = 3
                    }
                }
            }
        }
        // This sets value directly, so the method must be called on the main thread.
        formLiveData.value = result
    }

    /**
     * Same first-failure scheme as above but with no position. An empty email passes, and the
     * format check runs only when an email was typed.
     */
    fun validate(dataModel: ProfileFormDataModel) {
        var result = dataModel
        when {
            dataModel.name.isNullOrEmpty() -> {
                result.apply {
                    result.apply {
                        isValid = false
                        error = "Name is required"
                    }
                }
            }
            // This uses isValidMobile, unlike the registration form, which uses isValidPhone, yet
            // it reports the same "required" text.
            !isValidMobile(dataModel.mobileNum) -> {
                result.apply {
                    result.apply {
                        isValid = false
                        error = "Mobile Number is required"
                    }
                }
            }
            (!dataModel.emailId.isNullOrEmpty()) && (!isValidEmail(dataModel.emailId)) -> {
                result.apply {
                    result.apply {
                        isValid = false
                        error = "Email is not valid"
                    }
                }
            }
            dataModel.password.isNullOrEmpty() -> {
                result.apply {
                    result.apply {
                        isValid = false
                        error = "Password is required"
                    }
                }
            }
        }
        profileFormLiveData.value = result
    }


    /**
     * The context is dereferenced only in the phone-format branch, so a null context is harmless
     * unless the mobile number is non-empty and fails isValidPhone.
     */
    fun validate(dataModel: SignInFormDataModel, context: Context?) {
        var result = dataModel
        when {
                dataModel.mobileNum.length == 0 -> {
                result.apply {
                    result.apply {
                        isValid = false
                        error = "Mobile Number is required"
                    }
                }
            }
                !isValidPhone(dataModel.mobileNum) -> {
                result.apply {
                    result.apply {
                        isValid = false
                        error = context!!.getString(R.string.error_field_phone)
                    }
                }
            }
            dataModel.password.isNullOrEmpty() -> {
                result.apply {
                    result.apply {
                        isValid = false
                        error = "Password is required"
                    }
                }
            }
        }
        signInFormLiveData.value = result
    }

    /**
     * Checks only the mobile number and publishes to forgotFormLiveData, leaving
     * signInFormLiveData untouched.
     */
    fun validateOtp(dataModel: SignInFormDataModel) {
        var result = dataModel
        when {
            !isValidMobile(dataModel.mobileNum) -> {
                result.apply {
                    result.apply {
                        isValid = false
                        error = "Mobile Number is required"
                    }
                }
            }
        }
        forgotFormLiveData.value = result
    }

    fun resendOtp(mobileNum: String) {
        val appInstance = MyApplication.mInstance
        // Called before the stored token is read, so any token state it sets up applies to this
        // request.
        appInstance.checkTokenExpire()
        var mobileData = Mobile(
            mobileNum = mobileNum
        )
        val responseModel = RegistrationResponseModel()
        if (!isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            resendOtpLiveData.value = responseModel
        } else {
            // If the stored token is empty, the method returns without posting anything, so
            // observers stay on their last state.
            val tokenCheck = getString(getApplication(), "token", "")
            if (!tokenCheck.isNullOrEmpty()) {
                val apiService = ApiServiceClient.create()
                val token = getString(getApplication(), "token", "")!!


                val apiService2 = apiService.resendOtp(mobileData,token)

                // There is no observeOn here, so the consumers run on the io thread and must use
                // postValue.
                compositeDisposable.add(apiService2
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        responseModel.statusCode = StatusCode.START
                        resendOtpLiveData.value = responseModel
                    }
                    .subscribe(Consumer { result ->
                        if(result.errorBody()!=null){
                            responseModel.statusCode = StatusCode.ERROR
                            try {
                                val errorBody = result.errorBody()
                                val jObjError = JSONObject(errorBody!!.string())
                                responseModel.message = jObjError.getString("message")
                            }catch (e: Exception){
                                responseModel.message = "Bad Request"
                            }
                            resendOtpLiveData.postValue(responseModel)
                        }else {
                            // On success the server's body object is reused and stamped SUCCESS.
                            // An empty 2xx body would fail at the !! and go to the error consumer.
                            result.body()!!.statusCode = StatusCode.SUCCESS
                            resendOtpLiveData.postValue(result.body())
                        }
                    }, Consumer { throwable ->
                        responseModel.statusCode = StatusCode.ERROR
                        resendOtpLiveData.postValue(responseModel)
                    }, Action {
                    }))
            }
        }
    }

    /**
     * Sends the mobile number and password as a SignInRequestModel, with the token and a JSON
     * content type.
     */
    fun register(it: RegistrationFormDataModel) {
        val appInstance = MyApplication.mInstance
        appInstance.checkTokenExpire()
        var signInRequestModel = SignInRequestModel(
            mobile = it.mobileNum, password = it.password
        )
        val responseModel = RegistrationResponseModel()
        if (!isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            registrationResponseModel.value = responseModel
        } else {
            val tokenCheck = getString(getApplication(), "token", "")
            if (!tokenCheck.isNullOrEmpty()) {
                val apiService = ApiServiceClient.create()
                val token = getString(getApplication(), "token", "")!!

                val apiService2 = apiService.register(token,"application/json", signInRequestModel)

                compositeDisposable.add(apiService2
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        responseModel.statusCode = StatusCode.START
                        // This START update uses postValue although it runs on the subscribing
                        // thread, so it is delivered later than the direct value calls used in the
                        // other methods.
                        registrationResponseModel.postValue(responseModel)
                    }
                    .subscribe(Consumer { result ->
                        // A 409 comes as a Response; thrown on as its HttpException, it takes the 409 branch below
                        if (result.code() == 409) throw HttpException(result)
                        if(result.errorBody()!=null){
                            responseModel.statusCode = StatusCode.ERROR
                            try {
                                val errorBody = result.errorBody()
                                val jObjError = JSONObject(errorBody!!.string())
                                responseModel.message = jObjError.getString("message")
                            }catch (e: Exception){
                                responseModel.message = "Bad Request"
                            }
                            registrationResponseModel.postValue(responseModel)
                        }else {
                            result.body()!!.statusCode = StatusCode.SUCCESS
                            registrationResponseModel.postValue(result.body())
                        }
                    }, Consumer { throwable ->
                        // A 409 means the account already exists; pass the code on to the view
                        if (throwable is HttpException && (throwable as HttpException?)!!.code() == 409)
                        {
                            responseModel.statusCode = StatusCode.ERROR
                            // conflictCode is set only in this branch and is always 409 here,
                            // which lets the view tell an existing account apart from other
                            // errors.
                            responseModel.conflictCode = (throwable as HttpException?)!!.code()
                            registrationResponseModel.value = responseModel
                        } else {
                            responseModel.statusCode = StatusCode.ERROR
                            // Any other throwable, including network IO failures, becomes a plain
                            // ERROR with no message.
                            registrationResponseModel.value = responseModel
                        }
                    }, Action {
                    }))
            }
        }
    }

    /**
     * Uses the same logic as handleError, except that JSON parsing is not guarded, so an
     * unreadable error body propagates as the declared exceptions.
     */
    @Throws(IOException::class, JSONException::class)
    private fun handleRegError(error: Throwable) {
        if (error is HttpException) {
            val errorBody = error.response().errorBody()

            // Reading the error body with string() consumes it, so it can be read only once.
            val jObj = JSONObject(errorBody?.string())
            if(jObj.has("errors")) {
                errorResponseData.value = jObj.getString("message")
            }else
                errorResponseData.value = error.message
        } else
            if (error is Exception) {
                errorResponseData.value = error.message
            }

        val regError = RegistrationResponseModel()
        // toString() on a null value yields the text "null", which ends up in the message.
        regError.message = errorResponseData.value.toString()
        regError.statusCode = StatusCode.ERROR
        signInResponseLiveData.postValue(regError)
    }

    /**
     * Wraps the OTP and mobile number into an OtpRequestModel for verification.
     */
    fun verifyOtp(otp: String,mobileNum: String) {
        val appInstance = MyApplication.mInstance
        appInstance.checkTokenExpire()
        var mobileData = Mobile(
            mobileNum = mobileNum
        )

        var userData = OtpRequestModel(
            otp = otp, customer = mobileData
        )

        val responseModel = OtpResponseModel()
        if (!isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            otpResponseLiveData.value = responseModel
        } else {
            val tokenCheck = getString(getApplication(), "token", "")
            if (!tokenCheck.isNullOrEmpty()) {
                val apiService = ApiServiceClient.create()
                val token = getString(getApplication(), "token", "")!!
                val apiService2 = apiService.verifyOtp(userData,token)

                compositeDisposable.add(apiService2
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        responseModel.statusCode = StatusCode.START
                        otpResponseLiveData.value = responseModel
                    }
                    .subscribe(Consumer { result ->
                        val errors: Collection<ErrorResponseModelList>? = result.errors
                        // The request counts as successful only if the response's errors list is
                        // null or empty, even when the HTTP call itself succeeded.
                        if (errors == null || errors.isEmpty()) {
                            result.statusCode = StatusCode.SUCCESS
                        } else {
                            result.statusCode = StatusCode.ERROR
                        }
                        otpResponseLiveData.postValue(result)
                    }, Consumer { throwable ->
                        if (throwable is HttpException && (throwable as HttpException?)!!.code() == 400)
                         {
                             // An HTTP 400 gets its own status (BADECCEPTION) so the view can tell
                             // a rejected OTP apart from other failures.
                             responseModel.statusCode = StatusCode.BADECCEPTION

                             otpResponseLiveData.postValue(responseModel)
                        } else {
                            responseModel.statusCode = StatusCode.ERROR
                            otpResponseLiveData.postValue(responseModel)
                        }
                    }, Action {
                    }))
            }
        }
    }

    /**
     * customerCode is passed through unchanged to the updateProfile call together with the request
     * model and token.
     */
    fun updateProfile(datamodel: ProfileFormDataModel, customerCode: String) {
        val appInstance = MyApplication.mInstance
        appInstance.checkTokenExpire()
        // The email field is left out of the request when none was entered
        var profileRequestModel:Any
        if(datamodel.emailId.isNullOrEmpty()) {
            profileRequestModel = ProfileRequestWithoutEmailIdFieldModel(
                name = datamodel.name,
                password = datamodel.password,
                mobileNum = datamodel.mobileNum
            )
        }else{
            profileRequestModel = ProfileRequestModel(
                name = datamodel.name,
                password = datamodel.password,
                email = datamodel.emailId,
                mobileNum = datamodel.mobileNum
            )
        }

        val responseModel = ProfileResponseModel()
        if (!isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            profileResponseLiveData.value = responseModel
        } else {
            val tokenCheck = getString(getApplication(), "token", "")
            if (!tokenCheck.isNullOrEmpty()) {
                val apiService = ApiServiceClient.create()

                val token = getString(getApplication(), "token", "")!!
                val apiService2 = apiService.updateProfile(customerCode, profileRequestModel,token)

                compositeDisposable.add(apiService2
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        responseModel.statusCode = StatusCode.START
                        profileResponseLiveData.value = responseModel
                    }
                    .subscribe(Consumer { result ->
                        val errors: Collection<ErrorResponseModelList>? = result.errors
                        // Treats an empty errors list the same as a null one, as in verifyOtp.
                        if (errors == null || errors.isEmpty()) {
                            result.statusCode = StatusCode.SUCCESS
                        } else {
                            result.statusCode = StatusCode.ERROR
                        }
                        profileResponseLiveData.postValue(result)
                    }, Consumer { throwable ->
                        responseModel.statusCode = StatusCode.ERROR
                        profileResponseLiveData.postValue(responseModel)
                    }, Action {
                    }))
            }
        }
    }

    /**
     * Returns signInResponseLiveData itself, so every call hands back the same stream, which
     * already holds any NETWORK_ERROR set synchronously.
     */
    fun login(dataModel: SignInFormDataModel): LiveData<RegistrationResponseModel> {
        var signInRequestModel = SignInRequestModel(
            mobile = dataModel.mobileNum, password = dataModel.password
        )
        val responseModel = RegistrationResponseModel()
        if (!isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            signInResponseLiveData.value = responseModel
        } else {
            val tokenCheck = getString(getApplication(), "token", "")
            if (!tokenCheck.isNullOrEmpty()) {
                val apiService = ApiServiceClient.create()

                val token = getString(getApplication(), "token", "")!!
                // Unlike register, login does not call checkTokenExpire before reading the token.
                val apiService2 = apiService.login(signInRequestModel, token)

                compositeDisposable.add(apiService2.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        responseModel.statusCode = StatusCode.START
                        signInResponseLiveData.value = responseModel
                    }
                    .subscribe(Consumer { result ->
                        val errors: Collection<ErrorResponseModelList>? = result.errors
                        if (errors == null || errors.isEmpty()) {
                            result.statusCode = StatusCode.SUCCESS
                        } else {
                            result.statusCode = StatusCode.ERROR
                        }
                        signInResponseLiveData.postValue(result)
                    }, Consumer { throwable ->
                        handleError(throwable)
                    }))
            }
        }
        return signInResponseLiveData
    }

    /**
     * Errors reach this method on the main thread through login's observeOn, which is what lets it
     * set errorResponseData.value directly.
     */
    private fun handleError(error: Throwable) {
        if (error is HttpException) {
            val errorBody = error.response().errorBody()

            // The body is read once by string(); if it is empty or not JSON, an empty object is
            // used and the exception message is reported instead.
            val jObj = try {
                JSONObject(errorBody?.string())
            } catch (e: Exception) {
                JSONObject()
            }
            // The server's "message" text is used only when the body has an "errors" key.
            // Otherwise Retrofit's exception message, such as "HTTP 401 Unauthorized", is shown.
            if(jObj.has("errors")) {
                try {
                    // If "message" is missing, the previous errorResponseData value is kept, so an
                    // older error text can be reported again.
                    errorResponseData.value = jObj.getString("message")
                }catch (e:Exception){

                }
            }else
                errorResponseData.value = error.message
        } else
            if (error is Exception) {
                // Non-HTTP failures such as IO errors report their exception message, which may be
                // null.
                errorResponseData.value = error.message
            }

        val regError = RegistrationResponseModel()
        regError.message = errorResponseData.value.toString()
        regError.statusCode = StatusCode.ERROR
        // The ERROR model replaces the START state that login posted on the same LiveData.
        signInResponseLiveData.postValue(regError)
    }


    /**
     * Disposing cancels any pending requests so that their consumers do not post to LiveData once
     * the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
    }
}
