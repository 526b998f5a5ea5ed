/*
 * Binds settings under the additional prefix into a Spring bean that holds the token lifetime and
 * the signing key.
 */
package xyz.ixvarex.upms.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 附加配置，前缀 additional
 */
@Data
@Component
@ConfigurationProperties(prefix = "additional")
public class AdditionalProperties {

	/**
	 * Created here, so getAccess is non-null even when no access settings are configured.
	 */
	private Access access = new Access();

	/**
	 * 访问令牌配置
	 */
	@Data
	public static class Access {

		/**
		 * 令牌有效时间（分钟）
		 */
		private Integer tokenExpireTime;

		/**
		 * 签名密钥（base64）
		 */
		private String signKey;
	}
}
