package app.media.net;

import direct.DirectLinkResponse;
import direct.DirectResponse;

import links.LinkResponse;

import resolve.ResolveResponse;

import nz.b_2;

import pz.c_2;
import pz.e_2;
import pz.f_2;
import pz.k_2;
import pz.o_2;
import pz.s_2;
import pz.t_2;

/**
 * Every call asks for a JSON reply through the Accept header.
 */
public interface VidSrcApi {

    @pz.f_2("vidsrc/{tmdb}")
    @pz.k_2("Accept: application/json")
    b_2<ResolveResponse> getVidsrcStream(@s_2("tmdb") String tmdbId);

    @e_2
    @o_2("googledrive")
    @k_2("Accept: application/json")
    b_2<ResolveResponse> postGoogleDrive(@c_2("url") String url);

    @f_2("direct_link")
    @pz.k_2("Accept: application/json")
    b_2<DirectLinkResponse> getDirectLink(@t_2("key") String key, @t_2("file_code") String fileCode);

    @f_2("direct")
    @pz.k_2("Accept: application/json")
    b_2<DirectResponse> getDirect(@t_2("key") String key, @t_2("file_code") String fileCode);

    @f_2("link")
    @pz.k_2("Accept: application/json")
    b_2<LinkResponse> getLink(@t_2("file_code") String fileCode, @t_2("token") String token);

}
