package com.elnetro.service;

import app.api.ApiEndpoints;

/**
 * System message and invitation endpoints, served by SystemMessageServiceImpl. The paths are built
 * on ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface InviteService {

    String invitesUrl = ApiEndpoints.apiBaseUrl + "message/get/invites/%s/jform";
    String systemMessageUrl = ApiEndpoints.systemMessageList;
}
