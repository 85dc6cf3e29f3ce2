/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: Retrofit generates an
 * implementation in which each method turns its annotated arguments into one request and converts
 * the response body into the named model type. Every method returns either an RxJava Observable,
 * which sends the request when subscribed, or a Retrofit Call, which the caller runs with
 * execute() or enqueue(). Customer-scoped endpoints take the complete Authorization header value
 * from the caller on every call, and the token methods fetch a token through a form-encoded POST.
 * Relative paths resolve against the base URL of the Retrofit instance that creates this service,
 * and nothing is kept between calls.
 */
package com.mineto.android.api

import com.mineto.android.catalogue.CategoryFilter
import com.mineto.android.catalogue.model.CatalogueDetailResponseModel
import com.mineto.android.catalogue.model.CatalogueModel
import com.mineto.android.earnpoints.model.EarnedRegisteredUserResponseModel
import com.mineto.android.giftcards.model.GiftCards
import com.mineto.android.giftcards.model.GiftDetailCard
import com.mineto.android.giftcards.model.GiftOfferResponseModel
import com.mineto.android.home.model.CategoriesListResponseModel
import com.mineto.android.home.model.HomeBannerModel
import com.mineto.android.home.model.OffersListResponseModel
import com.mineto.android.myaccount.model.AvtivityLogModel
import com.mineto.android.myaccount.model.OrderHistoryDetailModel
import com.mineto.android.myaccount.model.OrderHistoryModel
import com.mineto.android.myaccount.model.ProfileDetail
import com.mineto.android.myaccount.model.ProgrammeModel
import com.mineto.android.offers.model.FilterDetailModel
import com.mineto.android.offers.model.request.OfferActivationRequestModel
import com.mineto.android.offers.model.response.OfferActivationResponseModel
import com.mineto.android.offers.model.response.OfferDetailResponseModel
import com.mineto.android.offers.model.response.OfferRegisteredUserResponseModel
import com.mineto.android.onboarding.model.Mobile
import com.mineto.android.onboarding.model.request.ChangePasswordRequest
import com.mineto.android.onboarding.model.request.OtpRequestModel
import com.mineto.android.onboarding.model.request.SignInRequestModel
import com.mineto.android.onboarding.model.response.OtpResponseModel
import com.mineto.android.onboarding.model.response.ProfileResponseModel
import com.mineto.android.onboarding.model.response.RegistrationResponseModel
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.payment.model.MobileRechargeDetailsModel
import com.mineto.android.payment.model.PaymentOrder
import com.mineto.android.payment.model.SaveBody
import com.mineto.android.payment.model.SaveMobileDetailsModel
import com.mineto.android.recharge.model.BrowsePlansModel
import com.mineto.android.recharge.model.ConvenienceFeeModel
import com.mineto.android.recharge.model.GetApiKey
import com.mineto.android.recharge.model.MobileOperatorModel
import com.mineto.android.shopingCart.model.AddCartRequest
import com.mineto.android.shopingCart.model.AddToCartModel
import com.mineto.android.shopingCart.model.AddressDataRequest
import com.mineto.android.shopingCart.model.AddressRequest
import com.mineto.android.shopingCart.model.BankPointModel
import com.mineto.android.shopingCart.model.CapturePaymentModel
import com.mineto.android.shopingCart.model.CreateAddressModel
import com.mineto.android.shopingCart.model.ProfileModel
import com.mineto.android.shopingCart.model.ShopingCartModel
import com.mineto.android.shopingCart.model.TransactionRequest
import com.mineto.android.shopingCart.model.UpdateQuantityRequest
import com.mineto.android.shopingCart.model.cartrequest.DeleteCartRequest
import com.mineto.android.shopingCart.model.transaction.MutliBankRequest
import com.mineto.android.shopingCart.model.transaction.RedeemMultipleBankModel
import com.mineto.android.shopingCart.model.transaction.SavePaymentTransectionManager
import com.mineto.android.shopingCart.model.transaction.SaveTransactionDataModel
import com.mineto.android.shopingCart.model.transaction.SaveTransactionRequest
import com.mineto.android.shopingCart.model.transaction.TransactionDetailModel
import com.mineto.android.shopingCart.model.transaction.TransactionRecordModel
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin default arguments on these methods are filled in by the calling code, so an omitted
 * cont_type still sends the header "Content-Type: application/json". An explicit Content-Type
 * header overrides the type the body converter would set.
 */
interface ApiService {

    //Authentication Api
    @POST("Customer/Login")
    fun login(@Body signInRequestModel: SignInRequestModel, @Header("Authorization") authToken: String,
              @Header("Content-Type") cont_type: String = "application/json"): Observable<RegistrationResponseModel>

    /**
     * Unlike login, this has no Content-Type default, so every caller must pass both header
     * values. The Response wrapper lets the caller read the HTTP status and error body instead of
     * getting an error signal on non-2xx replies.
     */
    @POST("Customer/Registration")
    fun register(@Header("Authorization") authToken: String, @Header("Content-Type") contentTypeToken: String, @Body signInRequestModel: SignInRequestModel): Observable<Response<RegistrationResponseModel>>

    @FormUrlEncoded
    @POST("token")
    fun getToken(@Field("client_id") id: String = "YOUR_CLIENT_ID",
                 @Field("client_secret") clientSecretKey: String = "YOUR_CLIENT_SECRET",
                 @Field("grant_type") type: String = "client_credentials"): Observable<TokenResponseModel>


    /**
     * The Mobile body selects the customer, and the reply is parsed as BankPointModel. getProfile
     * below posts the same body type to another path.
     */
    @POST("Customer/CustomerWallets")
    fun getBankWallet(@Body mobileSignInRequestModel: Mobile, @Header("Authorization") authToken: String,
                      @Header("Content-Type") cont_type: String = "application/json"): Observable<BankPointModel>

    @POST("Customer/GetCustomer")
    fun getProfile(@Body mobileSignInRequestModel: Mobile, @Header("Authorization") authToken: String,
                   @Header("Content-Type") cont_type: String = "application/json"): Observable<ProfileModel>


    /**
     * Sends the same form request as getToken but returns a Call, so it can run synchronously with
     * execute() where no Rx chain is available. A Call instance can be executed only once, and
     * clone() gives a fresh one.
     */
    @FormUrlEncoded
    @POST("token")
    fun getTokenWithoutObserver(@Field("client_id") id: String = "YOUR_CLIENT_ID",
                                @Field("client_secret") clientSecretKey: String = "YOUR_CLIENT_SECRET",
                                @Field("grant_type") type: String = "client_credentials"): Call<TokenResponseModel>

    //OTP Request
    @POST("Customer/VerifyOTP")
    fun verifyOtp(@Body otpRequestModel: OtpRequestModel, @Header("Authorization") authToken: String,
                  @Header("Content-Type") cont_type: String = "application/json"): Observable<OtpResponseModel>

    /**
     * Identical request to getTokenWithoutObserver, kept under a separate name. Each returns its
     * own Call, so the two never share execution state.
     */
    @FormUrlEncoded
    @POST("token")
    fun getTokenForTansaction(@Field("client_id") id: String = "YOUR_CLIENT_ID",
                              @Field("client_secret") clientSecretKey: String = "YOUR_CLIENT_SECRET",
                              @Field("grant_type") type: String = "client_credentials"): Call<TokenResponseModel>

    /**
     * The reply model is decoded only on 2xx responses. Other statuses surface as an error in the
     * Observable, because the return type is not wrapped in Response.
     */
    @POST("OfferActivation")
    fun activateOffer(@Body offerActivationRequestModel: OfferActivationRequestModel, @Header("Authorization") authToken: String,
                      @Header("Content-Type") cont_type: String = "application/json"): Observable<OfferActivationResponseModel>

    @PUT("Customer/{customercode}")
    fun updateProfile(@Path("customercode") cc: String, @Body profileRequestModel: Any, @Header("Authorization") authToken: String,
                      @Header("Content-Type") cont_type: String = "application/json"): Observable<ProfileResponseModel>


    /**
     * Sends a ChangePasswordRequest to the same resource as the profile updates, and parses the
     * reply as ProfileModel rather than ProfileResponseModel.
     */
    @PUT("Customer/{customercode}")
    fun updatePassword(@Path("customercode") cc: String, @Body profileRequestModel: ChangePasswordRequest, @Header("Authorization") authToken: String,
                       @Header("Content-Type") cont_type: String = "application/json"): Observable<ProfileModel>


    /**
     * Typed variant of updateProfile: the body must be a ProfileDetail, and the reply is read as
     * ProfileModel.
     */
    @PUT("Customer/{customercode}")
    fun updateProfile2(@Path("customercode") cc: String, @Body profileRequestModel: ProfileDetail, @Header("Authorization") authToken: String,
                       @Header("Content-Type") cont_type: String = "application/json"): Observable<ProfileModel>

    //REsend Otp
    @POST("Customer/ResendOTP")
    fun resendOtp(@Body mobile: Mobile, @Header("Authorization") authToken: String, @Header("Content-Type") contentTypeToken: String = "application/json"): Observable<Response<RegistrationResponseModel>>

    //Home Screen Api
    @GET("Offers/Categories")
    fun getCategoriesList() : Observable<CategoriesListResponseModel>

    /**
     * The query name "\$filters" escapes the Kotlin string template, so the parameter sent is
     * literally $filters. For example, cc "C1" and bfilters "x" give
     * Offers/Customer/C1?$filters=x.
     */
    @GET("Offers/Customer/{customercode}")
    fun getEarnedPoints(@Path("customercode") cc: String, @Query("\$filters") bfilters: String, @Header("Authorization") authToken: String,
                        @Header("Content-Type") cont_type: String = "application/json") : Observable<Response<EarnedRegisteredUserResponseModel>>

    /**
     * Same endpoint and filter parameter as getEarnedPoints. Only the filter string the caller
     * passes and the model used to parse the reply differ.
     */
    @GET("Offers/Customer/{customercode}")
    fun getDealsOfTheDay(@Path("customercode") cc: String, @Query("\$filters") bfilters: String, @Header("Authorization") authToken: String,
                         @Header("Content-Type") cont_type: String = "application/json") : Observable<Response<OfferRegisteredUserResponseModel>>

    //Offers Api
    @GET("Offers")
    fun getOffersList(): Observable<OffersListResponseModel>

    /**
     * This is the only variant of this path that sends no Authorization header and returns the
     * bare model, so a non-2xx reply arrives as an Observable error.
     */
    @GET("offers/Customer/{customercode}")
    fun getOffers2(@Path("customercode") cc: String): Observable<OfferRegisteredUserResponseModel>

    /**
     * Same path as getOffers2, plus the auth headers and a Response wrapper so the caller can
     * inspect the status code.
     */
    @GET("offers/Customer/{customercode}")
    fun getOffers(@Path("customercode") cc: String, @Header("Authorization") authToken: String,
                  @Header("Content-Type") cont_type: String = "application/json"): Observable<Response<OfferRegisteredUserResponseModel>>

    /**
     * The two Int values are sent as query parameters offSet and limit. For example, cc "C1" with
     * 0 and 20 requests offers/Customer/C1?offSet=0&limit=20. No Content-Type header is sent here.
     */
    @GET("offers/Customer/{customercode}")
    fun gteOffersData(@Path("customercode") cc: String, @Query("offSet") qtyOption1: Int, @Query("limit") qtyOption2: Int, @Header("Authorization") authToken: String): Observable<Response<OfferRegisteredUserResponseModel>>

    /**
     * Combines the offSet and limit parameters of gteOffersData with the $filters parameter.
     * Retrofit appends query parameters in declaration order, for example
     * ?offSet=0&limit=20&$filters=x.
     */
    @GET("offers/Customer/{customercode}")
    fun getOfferFilter(@Path("customercode") cc: String,@Query("offSet") qtyOption1: Int,@Query("limit") qtyOption2: Int, @Query("\$filters") bfilters: String, @Header("Authorization") authToken: String,
                       @Header("Content-Type") cont_type: String = "application/json"): Observable<Response<OfferRegisteredUserResponseModel>>

    /**
     * Fetches the offer categories with no auth header, parsed as FilterDetailModel.
     */
    @GET("offer-categories")
    fun getFiltersDetail() : Observable<FilterDetailModel>

    /**
     * The path is passed to Retrofit exactly as written, with both {customercode} and {code}
     * substituted. specialOfferDetail and offerDetail2 use the identical template and differ only
     * in their return types.
     */
    @GET("Offers//Customer/{customercode}/{code}")
    fun offerDetail(@Path("customercode") cc: String, @Path("code") code: String, @Header("Authorization") authToken: String,
                    @Header("Content-Type") cont_type: String = "application/json"): Observable<OfferDetailResponseModel>


    //Gift Api
    @GET("giftcards")
    fun getGiftCards(): Observable<GiftCards>

    /**
     * Calling this with no arguments requests featured_products?limit=10&is_featured=1. Callers
     * can pass other values to change either parameter.
     */
    @GET("featured_products")
    fun getfeatured_products(@Query("limit")limit:Int=10,@Query("is_featured")is_featured:Int=1): Observable<CatalogueModel>

    /**
     * Fetches the category mappings as CategoryFilter. No headers or parameters are added.
     */
    @GET("categories/mappings")
    fun getCategoryList(): Observable<CategoryFilter>

    /**
     * The gift card code is URL-encoded into the path, so a code containing "/" does not split
     * into extra path segments.
     */
    @GET("giftcards/{code}")
    fun getGiftDetails(@Path("code") code: String): Observable<GiftDetailCard>


    //Catalogue APIs
    @GET("products")
    fun getCatalogue(): Observable<CatalogueModel>

    /**
     * Both filters are always sent because the parameters are non-null Strings. An empty string
     * still produces category_code=&price= in the URL.
     */
    @GET("products")
    fun getCatalogueFilter(@Query("category_code") id:String,
                         @Query("price") date:String): Observable<CatalogueModel>

    /**
     * Sends exactly the same request as getCatalogueFilter (products with category_code and price)
     * and parses the reply the same way.
     */
    @GET("products")
    fun get(@Query("category_code")categoryCode:String,
            @Query("price")sortingCode:String): Observable<CatalogueModel>

    /**
     * The product code fills {product_code}, and the reply is parsed as the detail model instead
     * of the list model.
     */
    @GET("products/{product_code}")
    fun getCatalogueDetail(@Path("product_code") code: String):  Observable<CatalogueDetailResponseModel>


    //Programme Api
    @GET("Program/ParticipantOfPrograms")
    fun getProgrammeList(@Header("Authorization") authToken: String, @Header("Content-Type") contentTypeToken: String = "application/json"): Observable<ProgrammeModel>


    //MobileRecharge
    @GET("operatorfinder.php")
    fun getMobileRechargeInfo(@Query("userid") user_id: String, @Query("key") key: String,
                              @Query("mob") mobile: String): Observable<Response<MobileOperatorModel>>

    /**
     * The mobile number goes in the mobile query parameter, for example
     * operator-finder/?mobile=9000000000. The Response wrapper exposes the status code to the
     * caller.
     */
    @GET("operator-finder/")
    fun getOperatorRegion(@Query("mobile") user_id: String): Observable<Response<MobileOperatorModel>>

    /**
     * The DTH counterpart of getOperatorRegion: it sends the subscriber id as dth_id and parses
     * the reply into the same MobileOperatorModel.
     */
    @GET("dth-operator-finder/")
    fun getDthOperatorRegion(@Query("dth_id") user_id: String): Observable<Response<MobileOperatorModel>>

    /**
     * Both codes are sent as query parameters, for example
     * operator-plan-finder/?operator_code=A&circle_code=B. The reply is wrapped in Response so the
     * caller sees non-2xx statuses as values.
     */
    @GET("operator-plan-finder/")
    fun getBrowsPlan(@Query("operator_code") operator_code: String,
                     @Query("circle_code") circle_code: String): Observable<Response<BrowsePlansModel>>

    /**
     * Sends the same parameter pair as getBrowsPlan to the DTH plan endpoint and parses the reply
     * into the same BrowsePlansModel.
     */
    @GET("dth-operator-plan-finder/")
    fun getDTHBrowsPlan(@Query("operator_code") operator_code: String,
                     @Query("circle_code") circle_code: String): Observable<Response<BrowsePlansModel>>

    /**
     * The Kotlin parameter names do not match the wire names: operator_code is sent as client, and
     * circle_code is sent as type.
     */
    @GET("recharge_by_client/")
    fun getconvaincefees(@Query("client") operator_code: String,
                     @Query("type") circle_code: String): Observable<Response<ConvenienceFeeModel>>

    /**
     * All values are sent as query strings in the order declared, and mode defaults to "0" when
     * the caller omits it. For example, the request ends with ...&secret_key=k&mode=0.
     */
    @GET("recharge/")
    fun getMobileRechargeDetails(@Query("service") service: String,
                                 @Query("amount") amount: String,
                                 @Query("operator") operator: String,
                                 @Query("type") type: String,
                                 @Query("customer_name") c_name: String,
                                 @Query("customer_mobile") c_mobile: String,
                                 @Query("secret_key") secret_key: String ,
                                 @Query("mode") mode: String = "0"): Observable<MobileRechargeDetailsModel>

    /**
     * The DTH recharge takes only service, amount and operator, and reuses the mobile recharge
     * reply model.
     */
    @GET("dth-recharge/")
    fun getdthRechargeDetails(@Query("service") service: String,
                                 @Query("amount") amount: String,
                                 @Query("operator") operator: String): Observable<MobileRechargeDetailsModel>


    //Home Banner
    @GET("banners")
    fun getHomeBanners(@Query("client_code") operator_code: String,
                       @Query("category") circle_code: String): Observable<HomeBannerModel>

    //Payment Api
    @FormUrlEncoded
    @POST("orders")
    fun capturePayment2(@Field("amount") amnt: String, @Field("currency") currency: String, @Field("payment_capture") payment_capture: String): Call<CapturePaymentModel>

    /**
     * This POST has no body; the amount travels as a query parameter, for example
     * get-razorpay-orderId?amount=100.
     */
    @POST("get-razorpay-orderId")
    fun getPaymentOrderID(@Query("amount") amnt: String):  Call<PaymentOrder>

    /**
     * The path id is substituted into payments/{razorcode}/capture/, and the amount is sent as a
     * form field. Returning a Call lets the caller run the capture synchronously or with
     * enqueue().
     */
    @FormUrlEncoded
    @POST("payments/{razorcode}/capture/")
    fun capturePayment(@Path("razorcode") c_code: String,
                       @Field("amount") amnt: String): Call<CapturePaymentModel>


    /**
     * The SaveBody object is serialized by the configured converter as the POST body, and the
     * reply is parsed as SaveMobileDetailsModel.
     */
    @POST("save-recharge")
    fun saveMobileRechargeDetails(@Body saveMobie: SaveBody) : Observable<SaveMobileDetailsModel>

    //Cart API
    @POST("addtocart")
    fun addToCart(@Body mobile: AddCartRequest): Observable<AddToCartModel>

    /**
     * The user code fills {user_code}. updateQuantity and cartDelete reply with the same
     * ShopingCartModel, so one parsing path serves the cart view after a read, an update or a
     * delete.
     */
    @GET("cartdetail/{user_code}")
    fun getShopingDetails(@Path("user_code") mobile: String): Observable<ShopingCartModel>

    /**
     * Posts the quantity change and returns the cart model from the reply, so the caller does not
     * need a separate getShopingDetails call to read the new state.
     */
    @POST("updatecart")
    fun updateQuantity(@Body mobile: UpdateQuantityRequest): Observable<ShopingCartModel>

    /**
     * Posts a DeleteCartRequest to deletefromcart and parses the reply as a ShopingCartModel, the
     * same type that getShopingDetails returns.
     */
    @POST("deletefromcart")
    fun cartDelete(@Body mobile: DeleteCartRequest): Observable<ShopingCartModel>


    /*Recharge Api*/
    @GET("nth-api-key")
    fun getNthApiKey() : Observable<GetApiKey>

    /*Transaction api*/
    @POST("place-order/")
    fun saveTransaction(@Body mobile: SaveTransactionRequest): Observable<SaveTransactionDataModel>

    /*====================Multiple Bank    =========================*/
    @POST("Transaction/MultipleRedeem")
    fun multipleBankTrans(@Header("Authorization") authToken: String,
                          @Header("Content-Type") cont_type: String,@Body mobile: MutliBankRequest):  Observable<RedeemMultipleBankModel>

    /*====================Save Address    =========================*/
    @POST("save-address")
    fun saveAddress(@Body addressDetailsModel: AddressDataRequest): Observable<CreateAddressModel>

    /*====================get Address    =========================*/
    @POST("users")
    fun getAddressDetails(@Body addressDetailsModel: AddressRequest): Observable<CreateAddressModel>

    /*====================Delete Address    =========================*/
    @POST("delete-address")
    fun deleteAddress(@Body addressDetailsModel: AddressRequest): Observable<CreateAddressModel>

    /*====================add To CArt  =========================*/
    @POST("addtocart")
    fun addProductCart(@Body mobile: AddCartRequest): Call<AddToCartModel>

    /*====================Transaction details    =========================*/
    @POST("Transaction/Redeem")
    fun transactionDetails(@Header("Authorization") authToken: String,
                           @Header("Content-Type") cont_type: String,@Body mobile: TransactionRequest): Observable<TransactionDetailModel>

    /*====================Transaction manager    =========================*/
    @POST("Transaction/TransactionManager")
    fun saveTransactionToManager(@Header("Authorization") authToken: String,
                                 @Header("Content-Type") cont_type: String,@Body mobile: SavePaymentTransectionManager): Observable<TransactionRecordModel>


    //SpecialOffer
    @GET("Offers//Customer/{customercode}/{code}")
    fun specialOfferDetail(@Path("customercode") cc: String, @Path("code") code: String, @Header("Authorization") authToken: String,
                           @Header("Content-Type") cont_type: String = "application/json"): Observable<Response<OfferDetailResponseModel>>

    /**
     * Same request as offerDetail, returned as a Call so it can be executed directly instead of
     * subscribed to.
     */
    @GET("Offers//Customer/{customercode}/{code}")
    fun offerDetail2(@Path("customercode") cc: String, @Path("code") code: String, @Header("Authorization") authToken: String,
                    @Header("Content-Type") cont_type: String = "application/json"): Call<OfferDetailResponseModel>

    /**
     * Unlike the three variants above, this template has a single slash after Offers, and the
     * reply is parsed as GiftOfferResponseModel.
     */
    @GET("Offers/Customer/{customercode}/{code}")
    fun specialOfferDetail2(@Path("customercode") cc: String, @Path("code") code: String, @Header("Authorization") authToken: String,
                            @Header("Content-Type") cont_type: String = "application/json"): Call<GiftOfferResponseModel>

    /*====================Activity Log    =========================*/
    @GET("ActivityLog/{customercode}/{pagesize}/{page}")
    fun gteActivtyLogs(@Path("customercode") cc: String,
                          @Path("pagesize") pagesize: Int,@Path("page") page: Int,
                          @Header("Authorization") authToken: String) :  Observable<AvtivityLogModel>

    /*=================Order History================*/
    @GET("orders/{user_code}")
    fun getHistory(@Path("user_code") mobile: String): Observable<OrderHistoryModel>

    /*=================Order Detail History================*/
    @GET("order/{code}")
    fun getOrderHistoryDetails(@Path("code") mobile: String): Observable<OrderHistoryDetailModel>
}
