/*
 * Retrofit declarations of the mediator's trainer_app endpoints, each replying with the mediator's
 * own BaseResponseWrapperJson inside a Response. Both sign-in steps POST to the same path, and the
 * later calls carry the user token in the usertoken header instead of a body.
 */
package ru.lannera.mediator.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import io.reactivex.Single;

import ru.lannera.mediator.api.models.AuthConfirmArgsJson;
import ru.lannera.mediator.api.models.AuthConfirmResultJson;
import ru.lannera.mediator.api.models.AuthInitArgsJson;
import ru.lannera.mediator.api.models.AuthInitResultJson;
import ru.lannera.mediator.api.models.BaseResponseWrapperJson;
import ru.lannera.mediator.api.models.BooleanResultJson;
import ru.lannera.mediator.api.models.PropertiesResultJson;

public interface ServiceApi {

    @POST("trainer_app/auth")
    Single<Response<BaseResponseWrapperJson<AuthInitResultJson>>> authInit(
            @Body AuthInitArgsJson args
    );

    /**
     * Same path and method as authInit; only the body type distinguishes the confirmation step.
     */
    @POST("trainer_app/auth")
    Single<Response<BaseResponseWrapperJson<AuthConfirmResultJson>>> authConfirm(
            @Body AuthConfirmArgsJson args
    );

    /**
     * A PUT with no body: both tokens travel as headers, and App-Platform is fixed to android.
     */
    @PUT("trainer_app/set_firebase_cloud_message_token")
    @Headers("App-Platform: android")
    Single<Response<BaseResponseWrapperJson<BooleanResultJson>>> updateFirebaseToken(
            @Header("usertoken") String serviceToken,
            @Header("FirebaseCloudMessageToken") String firebaseToken
    );

    @GET("trainer_app/trainer")
    Single<Response<BaseResponseWrapperJson<PropertiesResultJson>>> properties(
            @Header("usertoken") String serviceToken,
            @Header("phone") String login
    );

}
