package jp.co.dravaria.eap.example.api.data.entity;

/**
 * 結果が空の場合はこれで受け取る
 */
public class EmptyEntity {
}
