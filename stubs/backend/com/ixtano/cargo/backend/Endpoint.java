package com.ixtano.cargo.backend;

/**
 * One call of the app: gives the results of the answer, a Raw answer, or throws Fail.
 */
interface Endpoint {

    Object answer(Req req);
}
