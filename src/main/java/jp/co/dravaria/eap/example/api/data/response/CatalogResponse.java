/*
 * Reply type that carries only the shared result and paging, with no content field.
 */
package jp.co.dravaria.eap.example.api.data.response;

public class CatalogResponse extends BaseResponse {
}
