package ru.lannera.mediator.api;

import bc.b0_2;

import ec.a_2;
import ec.f_2;
import ec.i_2;
import ec.k_2;
import ec.o_2;
import ec.p_2;

import n9.m_2;

import ru.lannera.mediator.api.models.AuthConfirmArgsJson;
import ru.lannera.mediator.api.models.AuthConfirmResultJson;
import ru.lannera.mediator.api.models.AuthInitArgsJson;
import ru.lannera.mediator.api.models.AuthInitResultJson;
import ru.lannera.mediator.api.models.BaseResponseWrapperJson;
import ru.lannera.mediator.api.models.BooleanResultJson;
import ru.lannera.mediator.api.models.PropertiesResultJson;

/**
 * Endpoint table for the mediator service under the "trainer_app/" prefix.
 */
public interface ServiceApi {

    /**
     * authInit and authConfirm post to the same path, so the server tells the two steps apart only
     * by the shape of the args object.
     */
    @o_2("trainer_app/auth")
    m_2<b0_2<BaseResponseWrapperJson<AuthInitResultJson>>> authInit(
            @a_2 AuthInitArgsJson args
    );

    @o_2("trainer_app/auth")
    m_2<b0_2<BaseResponseWrapperJson<AuthConfirmResultJson>>> authConfirm(
            @a_2 AuthConfirmArgsJson args
    );

    /**
     * Sends both tokens as named values instead of a body, and adds a fixed "App-Platform:
     * android" value that the server can use to tell the platform apart.
     */
    @p_2("trainer_app/set_firebase_cloud_message_token")
    @k_2("App-Platform: android")
    m_2<b0_2<BaseResponseWrapperJson<BooleanResultJson>>> updateFirebaseToken(
            @i_2("usertoken") String serviceToken,
            @i_2("FirebaseCloudMessageToken") String firebaseToken
    );

    /**
     * The second value is sent under the name "phone", while MediatorApi calls the matching
     * parameter mediatorToken, so the caller must pass whatever the server expects under "phone"
     * here.
     */
    @f_2("trainer_app/trainer")
    m_2<b0_2<BaseResponseWrapperJson<PropertiesResultJson>>> properties(
            @i_2("usertoken") String serviceToken,
            @i_2("phone") String login
    );

}
